/*
 * Connects the manual weigh-in activity's annotated fields to the views of its layout, and routes
 * clicks on the save button and the delete view to onViewClicked. The constructor looks up each
 * view by id and fails at once if a required one is missing. unbind releases every field and click
 * listener, and may run only once per binding.
 */
package com.drarirel.amp.features.scale.weighin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ScaleManualMeasurementActivity_ViewBinding implements Unbinder {
  private ScaleManualMeasurementActivity target;

  private View btnSaveMeasurementView;

  private View tvDeleteView;

  @UiThread
  public ScaleManualMeasurementActivity_ViewBinding(ScaleManualMeasurementActivity target) {
    // The window's decor view is used as the search root, so setContentView must already have run,
    // as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleManualMeasurementActivity_ViewBinding(final ScaleManualMeasurementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnSaveMeasurement, "field 'btnSaveMeasurement' and method 'onViewClicked'");
    target.btnSaveMeasurement = Utils.castView(view, R.id.btnSaveMeasurement, "field 'btnSaveMeasurement'", Button.class);
    // The view is kept apart from the target so unbind can still remove its listener after the
    // target's fields are cleared.
    btnSaveMeasurementView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one click. This matters for
    // save and delete, since each click starts a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDate = Utils.findRequiredViewAsType(source, R.id.edDate, "field 'edDate'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.edWeight, "field 'edWeight'", EditText.class);
    target.edBodyFatPercentage = Utils.findRequiredViewAsType(source, R.id.edBodyFatPercentage, "field 'edBodyFatPercentage'", EditText.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvWeightUnit, "field 'tvWeightUnit'", TextView.class);
    target.dateView = Utils.findRequiredView(source, R.id.dateView, "field 'dateView'");
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = view;
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleManualMeasurementActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSaveMeasurement = null;
    target.edDate = null;
    target.edWeight = null;
    target.edBodyFatPercentage = null;
    target.tvWeightUnit = null;
    target.dateView = null;
    target.tvDelete = null;

    // Removing the listeners stops the views from keeping a reference to the finished activity.
    btnSaveMeasurementView.setOnClickListener(null);
    btnSaveMeasurementView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
