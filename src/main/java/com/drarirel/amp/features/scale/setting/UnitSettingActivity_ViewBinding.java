/*
 * Wires UnitSettingActivity's annotated fields to its layout. Text views, the metric row and the
 * Continue button are looked up by id; clicks on the metric row, the Continue button and the
 * imperial row all go to onViewClicked through debouncing listeners; colour fields are read from
 * resources. unbind reverses this by nulling the fields and removing the listeners, and may run
 * only once.
 */
package com.drarirel.amp.features.scale.setting;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class UnitSettingActivity_ViewBinding implements Unbinder {
  private UnitSettingActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewLlMetric;

  private View viewBtnContinue;

  /**
   * The imperial row has no field in the activity, so this is the only reference to it.
   */
  private View viewLlImperial;

  @UiThread
  public UnitSettingActivity_ViewBinding(final UnitSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails while the activity is being created.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvImperial = Utils.findRequiredViewAsType(source, R.id.tvImperial, "field 'tvImperial'", TextView.class);
    target.tvImperialWeight = Utils.findRequiredViewAsType(source, R.id.tvImperialWeight, "field 'tvImperialWeight'", TextView.class);
    target.tvImperialWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvImperialWeightUnit, "field 'tvImperialWeightUnit'", TextView.class);
    target.tvImperialHeight = Utils.findRequiredViewAsType(source, R.id.tvImperialHeight, "field 'tvImperialHeight'", TextView.class);
    target.tvImperialHeightUnit = Utils.findRequiredViewAsType(source, R.id.tvImperialHeightUnit, "field 'tvImperialHeightUnit'", TextView.class);
    target.tvMetric = Utils.findRequiredViewAsType(source, R.id.tvMetric, "field 'tvMetric'", TextView.class);
    target.tvMetricWeight = Utils.findRequiredViewAsType(source, R.id.tvMetricWeight, "field 'tvMetricWeight'", TextView.class);
    target.tvMetricWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvMetricWeightUnit, "field 'tvMetricWeightUnit'", TextView.class);
    target.tvMetricHeight = Utils.findRequiredViewAsType(source, R.id.tvMetricHeight, "field 'tvMetricHeight'", TextView.class);
    target.tvMetricHeightUnit = Utils.findRequiredViewAsType(source, R.id.tvMetricHeightUnit, "field 'tvMetricHeightUnit'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.llMetric, "field 'llMetric' and method 'onViewClicked'");
    target.llMetric = Utils.castView(view, R.id.llMetric, "field 'llMetric'", LinearLayout.class);
    viewLlMetric = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until its
    // posted re-enable runs on the main thread, so a fast double tap on Continue does not save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the click is bound here; the activity holds no field for this row.
    view = Utils.findRequiredView(source, R.id.llImperial, "method 'onViewClicked'");
    viewLlImperial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Colours are resolved once, at bind time, through ContextCompat so the lookup works on every
    // API level.
    Context context = source.getContext();
    target.greenSelectedColor = ContextCompat.getColor(context, R.color.ember_sign_up_green);
    // Both selected colours read program_title, and both unselected ones below read
    // unit_setting_unselected_title.
    target.titleSelectedColor = ContextCompat.getColor(context, R.color.program_title);
    target.unitSelectedColor = ContextCompat.getColor(context, R.color.program_title);
    target.titleUnSelectedColor = ContextCompat.getColor(context, R.color.unit_setting_unselected_title);
    target.unitUnSelectedColor = ContextCompat.getColor(context, R.color.unit_setting_unselected_title);
  }

  @Override
  public void unbind() {
    UnitSettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvTitle = null;
    target.tvImperial = null;
    target.tvImperialWeight = null;
    target.tvImperialWeightUnit = null;
    target.tvImperialHeight = null;
    target.tvImperialHeightUnit = null;
    target.tvMetric = null;
    target.tvMetricWeight = null;
    target.tvMetricWeightUnit = null;
    target.tvMetricHeight = null;
    target.tvMetricHeightUnit = null;
    target.llMetric = null;
    target.btnContinue = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the activity, after unbind.
    viewLlMetric.setOnClickListener(null);
    viewLlMetric = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewLlImperial.setOnClickListener(null);
    viewLlImperial = null;
  }
}
