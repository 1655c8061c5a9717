/*
 * Binds a gratitude row's number label and text field to the view holder's fields by id, failing
 * if either id is missing from the row view. unbind nulls both fields and the target, and throws
 * IllegalStateException if called twice.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.addnew;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class GratitudeDetailAdapter$GratitudeItemViewholer_ViewBinding implements Unbinder {
  private GratitudeDetailAdapter.GratitudeItemViewholer target;

  @UiThread
  public GratitudeDetailAdapter$GratitudeItemViewholer_ViewBinding(GratitudeDetailAdapter.GratitudeItemViewholer target,
      View source) {
    this.target = target;

    target.tvNumberOfGratitudes = Utils.findRequiredViewAsType(source, R.id.tvNumberOfGratitudes, "field 'tvNumberOfGratitudes'", TextView.class);
    target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edtDetail, "field 'edtDetail'", EditText.class);
  }

  @Override
  public void unbind() {
    GratitudeDetailAdapter.GratitudeItemViewholer target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberOfGratitudes = null;
    target.edtDetail = null;
  }
}
