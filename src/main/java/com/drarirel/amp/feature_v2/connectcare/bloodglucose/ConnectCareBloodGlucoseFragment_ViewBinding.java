/*
 * Connects the blood glucose fragment's list, init layout and swipe refresh fields to views under
 * the given root, and clears them on unbind. Each lookup fails when the id is missing or the view
 * has another type. A second unbind throws, because target is cleared before the fields are
 * nulled.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareBloodGlucoseFragment_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseFragment target;

  @UiThread
  public ConnectCareBloodGlucoseFragment_ViewBinding(ConnectCareBloodGlucoseFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clInit = Utils.findRequiredViewAsType(source, R.id.clInit, "field 'clInit'", ConstraintLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references when the view goes away, while the fragment
    // instance and its view model may be kept.
    target.recyclerView = null;
    target.clInit = null;
    target.swipeRefreshLayout = null;
  }
}
