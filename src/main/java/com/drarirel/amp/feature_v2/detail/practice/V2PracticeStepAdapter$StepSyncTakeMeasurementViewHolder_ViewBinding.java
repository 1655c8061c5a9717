/*
 * Connects the views of one measurement step row to its view holder's fields, and later clears
 * them. The constructor finds each view by resource id under the given root and assigns it to the
 * matching field. unbind then sets every one of those fields back to null. Construction must come
 * first, and unbind may run only once.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$StepSyncTakeMeasurementViewHolder_ViewBinding implements Unbinder {
    private V2PracticeStepAdapter.StepSyncTakeMeasurementViewHolder target;

    @UiThread
    public V2PracticeStepAdapter$StepSyncTakeMeasurementViewHolder_ViewBinding(V2PracticeStepAdapter.StepSyncTakeMeasurementViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException if the id is not found under the
        // source view, so a layout edit that removes or renames one of these views fails here,
        // when the row is bound, rather than later.
        target.btnTakeMeasurement = Utils.findRequiredViewAsType(source, R.id.btnTakeMeasurement, "field 'btnTakeMeasurement'", Button.class);
        target.btnReTakeMeasurement = Utils.findRequiredViewAsType(source, R.id.btnReTakeMeasurement, "field 'btnReTakeMeasurement'", Button.class);
        // This lookup has no type argument, so llMeasurement is filled as a plain View, and any
        // View subclass in the layout fits it.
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
        V2PracticeStepAdapter.StepSyncTakeMeasurementViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding object can release
        // its views only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields means that even a failure part way
        // through counts as released.
        this.target = null;

        target.btnTakeMeasurement = null;
        target.btnReTakeMeasurement = null;
        target.llMeasurement = null;
        target.tvWeigh = null;
        target.tvBodyFat = null;
        target.tvBMI = null;
        target.tvSyncTime = null;
        target.tvWeightUnit = null;
        target.imgSyncVerify = null;
      target.lnlRequired  = null;

    }
}
