/*
 * The constructor writes the two views into the fragment's fields. unbind sets them back to null,
 * and a second unbind throws.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Binds the image and its loading spinner of ImageViewerFragment.
 */
public class ImageViewerFragment_ViewBinding implements Unbinder {
  private ImageViewerFragment target;

  @UiThread
  public ImageViewerFragment_ViewBinding(ImageViewerFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is of another type; the description string names the field in that message.
    target.imgResourceImage = Utils.findRequiredViewAsType(source, R.id.imgResourceImage, "field 'imgResourceImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageViewerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgResourceImage = null;
    target.progressBar = null;
  }
}
