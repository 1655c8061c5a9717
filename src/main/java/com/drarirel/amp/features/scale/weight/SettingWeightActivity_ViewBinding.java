/*
 * Connects SettingWeightActivity's view fields to the views with matching ids and sends clicks on
 * Skip and Save to onViewClicked. unbind reverses every assignment and removes both listeners, and
 * it can be called only once.
 */
package com.drarirel.amp.features.scale.weight;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;

public class SettingWeightActivity_ViewBinding implements Unbinder {
  private SettingWeightActivity target;

  private View tvSkipView;
  private View btnSaveView;

  @UiThread
  public SettingWeightActivity_ViewBinding(SettingWeightActivity target) {
    // When no view is given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingWeightActivity_ViewBinding(final SettingWeightActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and the method bound to this id, and it describes the binding in
    // the error raised when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    // Kept so that unbind can detach the click listener after the field has been cleared.
    tvSkipView = view;
    // The debouncing listener ignores taps that come in quick succession, so one burst of taps
    // does not trigger the click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAgainstGoalTitle = Utils.findRequiredViewAsType(source, R.id.tvAgainstGoalTitle, "field 'tvAgainstGoalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvValueWeight = Utils.findRequiredViewAsType(source, R.id.rvValueWeight, "field 'rvValueWeight'", DiscreteScrollView.class);
    target.rvRecommendedGold = Utils.findRequiredViewAsType(source, R.id.rvRecommendedGold, "field 'rvRecommendedGold'", RecyclerView.class);
    target.rvAgainstGold = Utils.findRequiredViewAsType(source, R.id.rvAgainstGold, "field 'rvAgainstGold'", RecyclerView.class);
    target.tvGoldWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvGoldWeightUnit, "field 'tvGoldWeightUnit'", TextView.class);
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingWeightActivity target = this.target;
    // A second call fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.tvTitle = null;
    target.tvAgainstGoalTitle = null;
    target.btnSave = null;
    target.rvValueWeight = null;
    target.rvRecommendedGold = null;
    target.rvAgainstGold = null;
    target.tvGoldWeightUnit = null;
    target.mainView = null;

    // Removing the listeners stops the views from holding on to the activity through their click
    // callbacks.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
