/*
 * Assigns and clears the frame and text view fields of a CircleProfileView. The constructor looks
 * each id up under source and fails with the quoted field name if a view is absent or of another
 * type. unbind nulls the fields and the target, so calling it twice throws.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class CircleProfileView_ViewBinding implements Unbinder {
  private CircleProfileView target;

  @UiThread
  public CircleProfileView_ViewBinding(CircleProfileView target, View source) {
    this.target = target;

    target.flProfile = Utils.findRequiredViewAsType(source, R.id.flProfile, "field 'flProfile'", FrameLayout.class);
    target.tvFirstLetterName = Utils.findRequiredViewAsType(source, R.id.tvFirstLetterName, "field 'tvFirstLetterName'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleProfileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flProfile = null;
    target.tvFirstLetterName = null;
  }
}
