/*
 * Binds the target-progress row. Thirteen views go into the holder's fields, and the new-entry
 * layout also gets a click listener that calls the holder's onClick. That view is kept in
 * llNewEntryView so unbind can detach the listener after setting the fields to null. The
 * constructor has to run before unbind, and unbind throws if it is called again.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.PercentTargetView;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseInfoView;

public class ConnectCareBloodGlucoseAdapter$TargetProgressHolder_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseAdapter.TargetProgressHolder target;

  private View llNewEntryView;

  @UiThread
  public ConnectCareBloodGlucoseAdapter$TargetProgressHolder_ViewBinding(
      final ConnectCareBloodGlucoseAdapter.TargetProgressHolder target, View source) {
    this.target = target;

    View view;
    target.tv2Readings = Utils.findRequiredViewAsType(source, R.id.tv2Readings, "field 'tv2Readings'", TextView.class);
    // llNewEntry is found once as a View, cast for the field and reused for the listener, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.llNewEntry, "field 'llNewEntry' and method 'onClick'");
    target.llNewEntry = Utils.castView(view, R.id.llNewEntry, "field 'llNewEntry'", LinearLayout.class);
    llNewEntryView = view;
    // Debounced: a second click that arrives before the main thread has finished handling the
    // first one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clClucose = Utils.findRequiredViewAsType(source, R.id.clClucose, "field 'clClucose'", ConstraintLayout.class);
    target.ivGlucose = Utils.findRequiredViewAsType(source, R.id.ivGlucose, "field 'ivGlucose'", ImageView.class);
    target.tvGlucoseUnit = Utils.findRequiredViewAsType(source, R.id.tvGlucoseUnit, "field 'tvGlucoseUnit'", TextView.class);
    target.llGlucoseValue = Utils.findRequiredViewAsType(source, R.id.llGlucoseValue, "field 'llGlucoseValue'", LinearLayout.class);
    target.tvGlucoseValue = Utils.findRequiredViewAsType(source, R.id.tvGlucoseValue, "field 'tvGlucoseValue'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    // Custom view classes are checked too, so a mismatch between the layout and the field type
    // throws here.
    target.ptvTargetView = Utils.findRequiredViewAsType(source, R.id.ptvTargetView, "field 'ptvTargetView'", PercentTargetView.class);
    target.llRange = Utils.findRequiredViewAsType(source, R.id.llRange, "field 'llRange'", LinearLayout.class);
    target.bgivFirst = Utils.findRequiredViewAsType(source, R.id.bgivFirst, "field 'bgivFirst'", BloodGlucoseInfoView.class);
    target.bgivSecond = Utils.findRequiredViewAsType(source, R.id.bgivSecond, "field 'bgivSecond'", BloodGlucoseInfoView.class);
    target.bgivThird = Utils.findRequiredViewAsType(source, R.id.bgivThird, "field 'bgivThird'", BloodGlucoseInfoView.class);
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseAdapter.TargetProgressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv2Readings = null;
    target.llNewEntry = null;
    target.clClucose = null;
    target.ivGlucose = null;
    target.tvGlucoseUnit = null;
    target.llGlucoseValue = null;
    target.tvGlucoseValue = null;
    target.tvDateTime = null;
    target.ptvTargetView = null;
    target.llRange = null;
    target.bgivFirst = null;
    target.bgivSecond = null;
    target.bgivThird = null;

    // Detaching the listener releases the anonymous class's reference to the holder.
    llNewEntryView.setOnClickListener(null);
    llNewEntryView = null;
  }
}
