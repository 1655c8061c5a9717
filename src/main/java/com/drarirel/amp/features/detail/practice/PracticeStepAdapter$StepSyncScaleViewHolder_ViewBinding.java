/*
 * Binds the sync button, status image, synced-time text and description of a scale-sync item into
 * its holder, and releases all four in unbind(). Construction must happen on the UI thread, and
 * the holder fields are valid only between construction and unbind().
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeStepAdapter$StepSyncScaleViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.StepSyncScaleViewHolder target;

  @UiThread
  public PracticeStepAdapter$StepSyncScaleViewHolder_ViewBinding(PracticeStepAdapter.StepSyncScaleViewHolder target,
      View source) {
    this.target = target;

    target.btnSyncScale = Utils.findRequiredViewAsType(source, R.id.btnSyncScale, "field 'btnSyncScale'", Button.class);
    target.imgScaleStatus = Utils.findRequiredViewAsType(source, R.id.imgScaleStatus, "field 'imgScaleStatus'", ImageView.class);
    target.tvScaleSynced = Utils.findRequiredViewAsType(source, R.id.tvScaleSynced, "field 'tvScaleSynced'", TextView.class);
    // The tvDesc id is also bound by the summary item binding; the lookup is scoped to this item's
    // source view, so only the view inside this item is found.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.StepSyncScaleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSyncScale = null;
    target.imgScaleStatus = null;
    target.tvScaleSynced = null;
    target.tvDesc = null;
  }
}
