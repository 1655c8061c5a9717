/*
 * Binds and releases the views of a StepResourceViewHolder: the constructor looks up each id in
 * the source view and stores it in the matching field, and unbind clears them again. unbind may be
 * called only once per binding.
 */
package com.drarirel.amp.feature_v2.detail.utils;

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

    // Each lookup is required, so a layout missing any of these ids fails here with an exception
    // that names the field.
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    target.imgPlaceholder = Utils.findRequiredViewAsType(source, R.id.imgPlaceholder, "field 'imgPlaceholder'", ImageView.class);
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    target.imgIconPlatform = Utils.findRequiredViewAsType(source, R.id.imgIconPlatform, "field 'imgIconPlatform'", ImageView.class);
    target.ivIconTime = Utils.findRequiredViewAsType(source, R.id.ivIconTime, "field 'ivIconTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    StepResourceViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the holder once unbind finishes.
    this.target = null;

    target.imgThumbnail = null;
    target.tvVideoTitle = null;
    target.blurView = null;
    target.imgPlaceholder = null;
    target.mainView = null;
    target.imgIconPlatform = null;
    target.ivIconTime = null;
    target.tvTime = null;
  }
}
