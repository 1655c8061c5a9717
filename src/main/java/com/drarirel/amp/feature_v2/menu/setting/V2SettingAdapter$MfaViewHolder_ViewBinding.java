/*
 * Fills the four view fields of an MfaViewHolder (title, description, on/off label and toggle)
 * from a row view, and nulls them on unbind so the holder no longer references those views.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2SettingAdapter$MfaViewHolder_ViewBinding implements Unbinder {
  private V2SettingAdapter.MfaViewHolder target;

  @UiThread
  public V2SettingAdapter$MfaViewHolder_ViewBinding(V2SettingAdapter.MfaViewHolder target,
      View source) {
    this.target = target;

    target.tvOnOff = Utils.findRequiredViewAsType(source, R.id.tvOnOff, "field 'tvOnOff'", TextView.class);
    // The toggle is bound as a ToggleButton, the widget whose checked state and background the
    // adapter drives.
    target.tgOnOff = Utils.findRequiredViewAsType(source, R.id.tgOnOff, "field 'tgOnOff'", ToggleButton.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvSettingTitle = Utils.findRequiredViewAsType(source, R.id.tvSettingTitle, "field 'tvSettingTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    V2SettingAdapter.MfaViewHolder target = this.target;
    // The local copy lets the fields be cleared after the target reference has been dropped, which
    // makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnOff = null;
    target.tgOnOff = null;
    target.tvDesc = null;
    target.tvSettingTitle = null;
  }
}
