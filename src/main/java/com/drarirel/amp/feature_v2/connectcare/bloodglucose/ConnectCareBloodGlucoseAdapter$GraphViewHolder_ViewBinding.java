/*
 * Stores the row's graph view in the holder's graphView field when the binding is built, and
 * clears it on unbind; a second unbind throws.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseGraphView;

public class ConnectCareBloodGlucoseAdapter$GraphViewHolder_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseAdapter.GraphViewHolder target;

  @UiThread
  public ConnectCareBloodGlucoseAdapter$GraphViewHolder_ViewBinding(
      ConnectCareBloodGlucoseAdapter.GraphViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no graphView or that view is not a BloodGlucoseGraphView.
    target.graphView = Utils.findRequiredViewAsType(source, R.id.graphView, "field 'graphView'", BloodGlucoseGraphView.class);
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseAdapter.GraphViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graphView = null;
  }
}
