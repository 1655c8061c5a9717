/*
 * Binds the image view of an image guide page to WellmetricsGuidingFragment.imgHolder, and clears
 * it on unbind, which may run only once.
 */
package com.drarirel.amp.features.profile.wellmetrics.guiding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsGuidingFragment_ViewBinding implements Unbinder {
  private WellmetricsGuidingFragment target;

  @UiThread
  public WellmetricsGuidingFragment_ViewBinding(WellmetricsGuidingFragment target, View source) {
    this.target = target;

    // A required lookup: the page layout must contain an ImageView with this id.
    target.imgHolder = Utils.findRequiredViewAsType(source, R.id.imgHolder, "field 'imgHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    WellmetricsGuidingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHolder = null;
  }
}
