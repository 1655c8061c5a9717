/*
 * Fills NovaToggleButtonView's label and toggle fields with views looked up by id in a source
 * view, and clears them again on unbind. The lookup checks each view's type, so a layout that uses
 * a different widget under tgOnOff fails here with an exception that names the field.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class NovaToggleButtonView_ViewBinding implements Unbinder {
  private NovaToggleButtonView target;

  @UiThread
  public NovaToggleButtonView_ViewBinding(NovaToggleButtonView target, View source) {
    this.target = target;

    target.tvOnOff = Utils.findRequiredViewAsType(source, R.id.tvOnOff, "field 'tvOnOff'", TextView.class);
    target.tgOnOff = Utils.findRequiredViewAsType(source, R.id.tgOnOff, "field 'tgOnOff'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    NovaToggleButtonView target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnOff = null;
    target.tgOnOff = null;
  }
}
