/*
 * Binds the feet and inch wheels of SettingHeightImperialFragment from its inflated view and
 * clears them again on unbind, which throws if called twice.
 */
package com.drarirel.amp.features.scale.height;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;

public class SettingHeightImperialFragment_ViewBinding implements Unbinder {
  private SettingHeightImperialFragment target;

  @UiThread
  public SettingHeightImperialFragment_ViewBinding(SettingHeightImperialFragment target,
      View source) {
    this.target = target;

    // Both wheels are required: a layout without either id makes binding throw.
    target.rvSettingFt = Utils.findRequiredViewAsType(source, R.id.rvSettingFt, "field 'rvSettingFt'", DiscreteScrollView.class);
    target.rvSettingIn = Utils.findRequiredViewAsType(source, R.id.rvSettingIn, "field 'rvSettingIn'", DiscreteScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingHeightImperialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettingFt = null;
    target.rvSettingIn = null;
  }
}
