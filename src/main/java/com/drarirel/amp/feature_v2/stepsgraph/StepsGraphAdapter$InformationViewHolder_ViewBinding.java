/*
 * Fills the five fields of an information row's holder from its view and later nulls them. These
 * are the step count, step label, medal icon, best-day label and date. The constructor must run on
 * the UI thread. Each field comes from a required lookup, so a layout lacking any of these ids
 * fails at bind time rather than later.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class StepsGraphAdapter$InformationViewHolder_ViewBinding implements Unbinder {
  private StepsGraphAdapter.InformationViewHolder target;

  @UiThread
  public StepsGraphAdapter$InformationViewHolder_ViewBinding(
      StepsGraphAdapter.InformationViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and any single failure stops the constructor before the
    // remaining fields are set.
    target.tvStepCount = Utils.findRequiredViewAsType(source, R.id.tv_step_count, "field 'tvStepCount'", TextView.class);
    target.tvStepLabel = Utils.findRequiredViewAsType(source, R.id.tv_steps_label, "field 'tvStepLabel'", TextView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvBestLabel = Utils.findRequiredViewAsType(source, R.id.tv_best_label, "field 'tvBestLabel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    StepsGraphAdapter.InformationViewHolder target = this.target;
    // Dropping the target first makes a repeated unbind throw, and it also stops this binding from
    // holding the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStepCount = null;
    target.tvStepLabel = null;
    target.ivMedal = null;
    target.tvBestLabel = null;
    target.tvDate = null;
  }
}
