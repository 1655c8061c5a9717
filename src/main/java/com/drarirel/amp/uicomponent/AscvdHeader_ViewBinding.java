/*
 * Fills and clears the two TextView fields of an AscvdHeader. The constructor looks each id up
 * under source and casts the view, and unbind nulls the fields and the held target, so a second
 * unbind throws.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AscvdHeader_ViewBinding implements Unbinder {
  private AscvdHeader target;

  @UiThread
  public AscvdHeader_ViewBinding(AscvdHeader target, View source) {
    this.target = target;

    // The quoted field name is what the lookup reports if the id is absent or the view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTotalQuestions = Utils.findRequiredViewAsType(source, R.id.tvTotalQuestions, "field 'tvTotalQuestions'", TextView.class);
  }

  @Override
  public void unbind() {
    AscvdHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTotalQuestions = null;
  }
}
