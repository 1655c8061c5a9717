/*
 * Connects the views of one HeartBeatFullViewHolder's item layout to that holder's fields and
 * later disconnects them through Butter Knife's Unbinder. The constructor finds five views by id
 * under source and stores them in the holder. unbind may run only once and clears the same five
 * fields.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$HeartBeatFullViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private V2PracticeStepAdapter.HeartBeatFullViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$HeartBeatFullViewHolder_ViewBinding(
      V2PracticeStepAdapter.HeartBeatFullViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNumberOfQuestion = Utils.findRequiredViewAsType(source, R.id.tvNumberOfQuestion, "field 'tvNumberOfQuestion'", TextView.class);
    // Taken as a plain View with no cast, so any widget type with this id is accepted.
    target.completedGroup = Utils.findRequiredView(source, R.id.completedGroup, "field 'completedGroup'");
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
    target.flHeartBeatView = Utils.findRequiredViewAsType(source, R.id.flHeartBeatView, "field 'flHeartBeatView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.HeartBeatFullViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumberOfQuestion = null;
    target.completedGroup = null;
    target.lnlRequired = null;
    target.flHeartBeatView = null;
  }
}
