package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the recyclerView field of ConnectCareBloodGlucoseSettingActivity from the inflated layout.
 * Each lookup throws if its id is missing or has another type.
 */
public class ConnectCareBloodGlucoseSettingActivity_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseSettingActivity target;

  @UiThread
  public ConnectCareBloodGlucoseSettingActivity_ViewBinding(final ConnectCareBloodGlucoseSettingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
