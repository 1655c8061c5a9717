/*
 * Connects a StepResourceViewHolder to its layout. The constructor finds all six required views by
 * id and assigns them to the holder's fields, and unbind sets them back to null. blurView and
 * mainView are looked up as plain View because their fields are declared as View, while the others
 * are checked against ImageView or TextView. A second unbind throws IllegalStateException, because
 * target is cleared on the first.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class StepResourceViewHolder_ViewBinding implements Unbinder {
  private StepResourceViewHolder target;

  @UiThread
  public StepResourceViewHolder_ViewBinding(StepResourceViewHolder target, View source) {
    this.target = target;

    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    target.imgPlaceholder = Utils.findRequiredViewAsType(source, R.id.imgPlaceholder, "field 'imgPlaceholder'", ImageView.class);
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    target.imgIconPlatform = Utils.findRequiredViewAsType(source, R.id.imgIconPlatform, "field 'imgIconPlatform'", ImageView.class);
  }

  @Override
  public void unbind() {
    StepResourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
    target.tvVideoTitle = null;
    target.blurView = null;
    target.imgPlaceholder = null;
    target.mainView = null;
    target.imgIconPlatform = null;
  }
}
