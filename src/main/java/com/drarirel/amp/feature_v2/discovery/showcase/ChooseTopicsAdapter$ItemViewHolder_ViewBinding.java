/*
 * Looks up the topic row's name TextView and icon ImageView, assigns them to the holder's fields,
 * and clears both when unbound.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ChooseTopicsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChooseTopicsAdapter.ItemViewHolder target;

  @UiThread
  public ChooseTopicsAdapter$ItemViewHolder_ViewBinding(ChooseTopicsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so topics_item
    // must provide both views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseTopicsAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
  }
}
