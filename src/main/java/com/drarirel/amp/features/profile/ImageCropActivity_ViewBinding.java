/*
 * ButterKnife binding for ImageCropActivity. The constructor looks up the crop view and both
 * buttons in the inflated layout, stores the crop view on the activity and routes button clicks to
 * its handlers; unbind undoes all of it.
 */
package com.drarirel.amp.features.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CropImageView;

public class ImageCropActivity_ViewBinding implements Unbinder {
  private ImageCropActivity target;

  private View completeView;

  private View cancelView;

  @UiThread
  public ImageCropActivity_ViewBinding(final ImageCropActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout lacking any of
    // these ids fails at bind time rather than on first use.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onCompleteClick'");
    completeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
    // re-enable it posts after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImageCropActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    completeView.setOnClickListener(null);
    completeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
