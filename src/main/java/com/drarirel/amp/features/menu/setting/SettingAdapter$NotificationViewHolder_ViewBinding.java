/*
 * Binds a notification row's title and on/off switch into its holder, which serves both single
 * notification rows and the row that toggles all notifications; unbind releases them once.
 */
package com.drarirel.amp.features.menu.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class SettingAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.NotificationViewHolder target;

  @UiThread
  public SettingAdapter$NotificationViewHolder_ViewBinding(SettingAdapter.NotificationViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The lookup throws if swOnOff is missing from the row layout or is not a SwitchCompat.
    target.swOnOff = Utils.findRequiredViewAsType(source, R.id.swOnOff, "field 'swOnOff'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SettingAdapter.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, a repeated unbind throws.
    this.target = null;

    target.tvTitle = null;
    target.swOnOff = null;
  }
}
