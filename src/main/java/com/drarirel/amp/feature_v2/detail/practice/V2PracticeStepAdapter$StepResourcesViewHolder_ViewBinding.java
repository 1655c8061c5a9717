/*
 * Connects a StepResourcesViewHolder's resource RecyclerView and clears it on unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$StepResourcesViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.StepResourcesViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$StepResourcesViewHolder_ViewBinding(
      V2PracticeStepAdapter.StepResourcesViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if rvResources is absent from source or is not a RecyclerView.
    // Nothing sets its adapter here.
    target.rvResources = Utils.findRequiredViewAsType(source, R.id.rvResources, "field 'rvResources'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.StepResourcesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field so a repeat call is rejected by the check above.
    this.target = null;

    target.rvResources = null;
  }
}
