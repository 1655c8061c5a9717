/*
 * Looks up the two number pickers and two clickable views of a TimePickerPopup in a source view.
 * It writes the pickers into the popup's fields and routes taps to its closeClick and saveClick
 * methods. unbind reverses this once: it clears those fields and detaches both listeners, and a
 * second call throws.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker;

public class TimePickerPopup_ViewBinding implements Unbinder {
  private TimePickerPopup target;

  /**
   * Kept only so unbind can detach the close listener; the popup has no field for this view.
   */
  private View viewIvClose;

  private View viewBtnSave;

  @UiThread
  public TimePickerPopup_ViewBinding(final TimePickerPopup target, View source) {
    this.target = target;

    View view;
    target.npHour = Utils.findRequiredViewAsType(source, R.id.npHour, "field 'npHour'", AMPNumberPicker.class);
    target.npMinute = Utils.findRequiredViewAsType(source, R.id.npMinute, "field 'npMinute'", AMPNumberPicker.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    viewIvClose = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the current click is handled,
    // so close does not fire twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'saveClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick();
      }
    });
  }

  @Override
  public void unbind() {
    TimePickerPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npHour = null;
    target.npMinute = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
