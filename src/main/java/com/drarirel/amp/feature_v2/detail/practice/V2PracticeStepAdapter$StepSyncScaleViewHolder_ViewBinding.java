/*
 * Connects a StepSyncScaleViewHolder's sync button, status image, synced-state text and
 * description text, and clears all four on unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$StepSyncScaleViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.StepSyncScaleViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$StepSyncScaleViewHolder_ViewBinding(
      V2PracticeStepAdapter.StepSyncScaleViewHolder target, View source) {
    this.target = target;

    // Each id must exist in source with the named type, or construction stops with
    // IllegalStateException and later fields stay unset.
    target.btnSyncScale = Utils.findRequiredViewAsType(source, R.id.btnSyncScale, "field 'btnSyncScale'", Button.class);
    target.imgScaleStatus = Utils.findRequiredViewAsType(source, R.id.imgScaleStatus, "field 'imgScaleStatus'", ImageView.class);
    target.tvScaleSynced = Utils.findRequiredViewAsType(source, R.id.tvScaleSynced, "field 'tvScaleSynced'", TextView.class);
    // tvDesc here is a plain TextView, whereas the summary holder binds a field of the same name
    // as MarkdownTextView.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.StepSyncScaleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.btnSyncScale = null;
    target.imgScaleStatus = null;
    target.tvScaleSynced = null;
    target.tvDesc = null;
  }
}
