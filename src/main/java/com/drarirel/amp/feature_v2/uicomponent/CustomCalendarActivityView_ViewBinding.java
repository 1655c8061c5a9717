/*
 * Fills CustomCalendarActivityView's two text fields with views looked up by id in a source view,
 * and clears them again on unbind. A missing id or a view of the wrong type makes the lookup fail
 * with an exception that names the field.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class CustomCalendarActivityView_ViewBinding implements Unbinder {
  private CustomCalendarActivityView target;

  @UiThread
  public CustomCalendarActivityView_ViewBinding(CustomCalendarActivityView target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvDayNo = Utils.findRequiredViewAsType(source, R.id.tvDayNo, "field 'tvDayNo'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomCalendarActivityView target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvDayNo = null;
  }
}
