/*
 * Connects a HeartBeatViewHolder's heart beat view and required-marker layout to its fields, and
 * clears both again on unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatView;

public class V2PracticeStepAdapter$HeartBeatViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.HeartBeatViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$HeartBeatViewHolder_ViewBinding(
      V2PracticeStepAdapter.HeartBeatViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if source lacks this id or the view is
    // not a HeartBeatView, so the row layout must provide both ids.
    target.heartBeatView = Utils.findRequiredViewAsType(source, R.id.heartBeatView, "field 'heartBeatView'", HeartBeatView.class);
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.HeartBeatViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heartBeatView = null;
    target.lnlRequired = null;
  }
}
