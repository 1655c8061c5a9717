/*
 * Binds ten views of a measurement item into its holder: take and retake buttons, a measurement
 * container, the weight, body-fat, BMI, sync-time and weight-unit texts, a verification image and
 * the required-marker layout. The constructor resolves them in declaration order against the
 * item's root view, checking each cast, and unbind() nulls all ten once.
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeStepAdapter$StepSyncTakeMeasurementViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.StepSyncTakeMeasurementViewHolder target;

  @UiThread
  public PracticeStepAdapter$StepSyncTakeMeasurementViewHolder_ViewBinding(
      PracticeStepAdapter.StepSyncTakeMeasurementViewHolder target, View source) {
    this.target = target;

    target.btnTakeMeasurement = Utils.findRequiredViewAsType(source, R.id.btnTakeMeasurement, "field 'btnTakeMeasurement'", Button.class);
    target.btnReTakeMeasurement = Utils.findRequiredViewAsType(source, R.id.btnReTakeMeasurement, "field 'btnReTakeMeasurement'", Button.class);
    // llMeasurement is bound as a plain View, so its class is not checked; only its presence under
    // this id is required.
    target.llMeasurement = Utils.findRequiredView(source, R.id.llMeasurement, "field 'llMeasurement'");
    target.tvWeigh = Utils.findRequiredViewAsType(source, R.id.tvWeigh, "field 'tvWeigh'", TextView.class);
    target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tvBodyFat, "field 'tvBodyFat'", TextView.class);
    target.tvBMI = Utils.findRequiredViewAsType(source, R.id.tvBMI, "field 'tvBMI'", TextView.class);
    target.tvSyncTime = Utils.findRequiredViewAsType(source, R.id.tvSyncTime, "field 'tvSyncTime'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvWeightUnit, "field 'tvWeightUnit'", TextView.class);
    target.imgSyncVerify = Utils.findRequiredViewAsType(source, R.id.imgSyncVerify, "field 'imgSyncVerify'", ImageView.class);
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.StepSyncTakeMeasurementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no reference, so any further unbind() call fails at the
    // null check above.
    this.target = null;

    // Clearing the holder's fields drops its references to the item's views; reading them after
    // unbind() yields null.
    target.btnTakeMeasurement = null;
    target.btnReTakeMeasurement = null;
    target.llMeasurement = null;
    target.tvWeigh = null;
    target.tvBodyFat = null;
    target.tvBMI = null;
    target.tvSyncTime = null;
    target.tvWeightUnit = null;
    target.imgSyncVerify = null;
    target.lnlRequired = null;
  }
}
