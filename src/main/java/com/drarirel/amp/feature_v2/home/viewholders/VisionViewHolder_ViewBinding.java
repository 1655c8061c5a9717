/*
 * Binds VisionViewHolder's vision text, edit container and edit icon to views found by id in the
 * item view for ButterKnife, and clears those three fields again on unbind.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class VisionViewHolder_ViewBinding implements Unbinder {
  private VisionViewHolder target;

  @UiThread
  public VisionViewHolder_ViewBinding(VisionViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails right away if the id is missing from the layout or the view found
    // is not of the stated type.
    target.tvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tvVision'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisionViewHolder target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVision = null;
    target.llEdit = null;
    target.ivEdit = null;
  }
}
