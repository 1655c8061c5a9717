/*
 * Connects a ListActivityAdapter.HeaderViewHolder to the title text and close image in its item
 * view, and drops both references on unbind. Unbind nulls the stored holder first, so a second
 * call throws instead of clearing twice.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ListActivityAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ListActivityAdapter.HeaderViewHolder target;

  @UiThread
  public ListActivityAdapter$HeaderViewHolder_ViewBinding(
      ListActivityAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the holder is created if the layout lacks the id or the view there
    // has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListActivityAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgClose = null;
  }
}
