/*
 * Connects ConnectCareControlUncontrolThingsFragment to its layout: the constructor finds the
 * three ConstraintLayout panels by id and assigns them to the fragment's fields, and unbind sets
 * those fields back to null. findRequiredViewAsType throws if an id is missing or has the wrong
 * type, so the layout must contain all three panels.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareControlUncontrolThingsFragment_ViewBinding implements Unbinder {
  private ConnectCareControlUncontrolThingsFragment target;

  @UiThread
  public ConnectCareControlUncontrolThingsFragment_ViewBinding(
      ConnectCareControlUncontrolThingsFragment target, View source) {
    this.target = target;

    target.clControl = Utils.findRequiredViewAsType(source, R.id.clControl, "field 'clControl'", ConstraintLayout.class);
    target.clUncontrol = Utils.findRequiredViewAsType(source, R.id.clUncontrol, "field 'clUncontrol'", ConstraintLayout.class);
    target.clDecide = Utils.findRequiredViewAsType(source, R.id.clDecide, "field 'clDecide'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCareControlUncontrolThingsFragment target = this.target;
    // Because target is set to null right after this check, any repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clControl = null;
    target.clUncontrol = null;
    target.clDecide = null;
  }
}
