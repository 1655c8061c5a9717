/*
 * Assigns the activity's toggle switch from its layout to the toggleSwitch field and clears it on
 * unbind.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;

import androidx.annotation.UiThread;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // Fails if the layout lacks the id or the view is not a ToggleSwitch.
    target.toggleSwitch = Utils.findRequiredViewAsType(source, R.id.toggleSwitch, "field 'toggleSwitch'", ToggleSwitch.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleSwitch = null;
  }
}
