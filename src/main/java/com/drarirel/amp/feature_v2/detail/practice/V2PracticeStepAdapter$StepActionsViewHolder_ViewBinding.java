/*
 * Connects a StepActionsViewHolder's nested RecyclerView field to its layout and releases it on
 * unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$StepActionsViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.StepActionsViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$StepActionsViewHolder_ViewBinding(
      V2PracticeStepAdapter.StepActionsViewHolder target, View source) {
    this.target = target;

    // Only binds the list view. Its adapter and layout manager are not set here.
    target.rvActions = Utils.findRequiredViewAsType(source, R.id.rvActions, "field 'rvActions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.StepActionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind single-use.
    this.target = null;

    // Leaves rvActions null, so holder code touching it after unbind would throw
    // NullPointerException.
    target.rvActions = null;
  }
}
