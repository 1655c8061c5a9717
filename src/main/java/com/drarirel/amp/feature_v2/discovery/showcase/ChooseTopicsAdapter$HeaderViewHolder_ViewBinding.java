/*
 * Looks up the chooser header row's title TextView, stores it in the holder, and clears that field
 * again on unbind.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ChooseTopicsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ChooseTopicsAdapter.HeaderViewHolder target;

  @UiThread
  public ChooseTopicsAdapter$HeaderViewHolder_ViewBinding(ChooseTopicsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no TextView with id tv_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTopicsAdapter.HeaderViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
