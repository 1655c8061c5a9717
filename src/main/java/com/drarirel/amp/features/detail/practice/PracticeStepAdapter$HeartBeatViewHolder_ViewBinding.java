/*
 * Binds the heart-beat chart view and the required-marker layout of a heart-beat item into its
 * holder when the holder is built, and clears both on unbind(). Each lookup throws if the id is
 * absent or the view has a different type, so a mismatched layout fails when the holder is created
 * rather than on first use.
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatView;

public class PracticeStepAdapter$HeartBeatViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.HeartBeatViewHolder target;

  @UiThread
  public PracticeStepAdapter$HeartBeatViewHolder_ViewBinding(PracticeStepAdapter.HeartBeatViewHolder target, View source) {
    this.target = target;

    target.heartBeatView = Utils.findRequiredViewAsType(source, R.id.heartBeatView, "field 'heartBeatView'", HeartBeatView.class);
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.HeartBeatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heartBeatView = null;
    target.lnlRequired = null;
  }
}
