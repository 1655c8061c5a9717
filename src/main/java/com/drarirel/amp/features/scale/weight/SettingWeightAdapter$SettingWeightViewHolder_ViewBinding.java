/*
 * Binds and unbinds the tvValue field of a SettingWeightViewHolder. The constructor looks up
 * R.id.tvValue in the row view, and findRequiredViewAsType throws if that id is missing or is not
 * a TextView.
 */
package com.drarirel.amp.features.scale.weight;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the value text of a picker row and clears it on unbind.
 */
public class SettingWeightAdapter$SettingWeightViewHolder_ViewBinding implements Unbinder {
  private SettingWeightAdapter.SettingWeightViewHolder target;

  @UiThread
  public SettingWeightAdapter$SettingWeightViewHolder_ViewBinding(SettingWeightAdapter.SettingWeightViewHolder target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingWeightAdapter.SettingWeightViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
