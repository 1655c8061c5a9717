/*
 * Connects a MeasurementWeightViewHolder to the views of its row. It fills the holder's fourteen
 * view fields, which include the ArcProgress that shows goal progress and the WeighInButton, by
 * looking each id up in source and casting it to the declared class. unbind later sets the same
 * fourteen fields back to null. The holder's own constructor reads arcProgress right after
 * binding, so that field must be filled by the time the constructor returns. A second unbind call
 * is rejected with an IllegalStateException because target is already cleared.
 */
package com.drarirel.amp.features.profile.measurement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ArcProgress;
import com.drarirel.amp.uicomponent.WeighInButton;

public class ProfileMeasurementAdapter$MeasurementWeightViewHolder_ViewBinding implements Unbinder {
  private ProfileMeasurementAdapter.MeasurementWeightViewHolder target;

  @UiThread
  public ProfileMeasurementAdapter$MeasurementWeightViewHolder_ViewBinding(
      ProfileMeasurementAdapter.MeasurementWeightViewHolder target, View source) {
    // The holder is kept so unbind can clear the same fields it fills here.
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvGoalTitle = Utils.findRequiredViewAsType(source, R.id.tvGoalTitle, "field 'tvGoalTitle'", TextView.class);
    target.tvTotalLoseValue = Utils.findRequiredViewAsType(source, R.id.tvTotalLoseValue, "field 'tvTotalLoseValue'", TextView.class);
    target.tvEditGoal = Utils.findRequiredViewAsType(source, R.id.tvEditGoal, "field 'tvEditGoal'", TextView.class);
    target.tvWeightGold = Utils.findRequiredViewAsType(source, R.id.tvWeightGold, "field 'tvWeightGold'", TextView.class);
    target.tvFirstWeight = Utils.findRequiredViewAsType(source, R.id.tvFirstWeight, "field 'tvFirstWeight'", TextView.class);
    // ArcProgress and WeighInButton are app views, so the layout must declare them with these
    // exact classes for the typed lookup to succeed.
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arcProgress, "field 'arcProgress'", ArcProgress.class);
    target.tvWeightLost = Utils.findRequiredViewAsType(source, R.id.tvWeightLost, "field 'tvWeightLost'", TextView.class);
    target.tvWeightLostUnit = Utils.findRequiredViewAsType(source, R.id.tvWeightLostUnit, "field 'tvWeightLostUnit'", TextView.class);
    target.tvDateSince = Utils.findRequiredViewAsType(source, R.id.tvDateSince, "field 'tvDateSince'", TextView.class);
    target.imgScale = Utils.findRequiredViewAsType(source, R.id.imgScale, "field 'imgScale'", ImageView.class);
    target.tvCurrentWeightTitle = Utils.findRequiredViewAsType(source, R.id.tvCurrentWeightTitle, "field 'tvCurrentWeightTitle'", TextView.class);
    target.tvCurrentWeightValue = Utils.findRequiredViewAsType(source, R.id.tvCurrentWeightValue, "field 'tvCurrentWeightValue'", TextView.class);
    // Each lookup throws if the id is absent or the class does not match, so a layout change that
    // drops any of these ids breaks row creation.
    target.btnReviveLog = Utils.findRequiredViewAsType(source, R.id.btnReviveLog, "field 'btnReviveLog'", WeighInButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileMeasurementAdapter.MeasurementWeightViewHolder target = this.target;
    // The null check makes unbind single-use; target is cleared first so the guard trips on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvGoalTitle = null;
    target.tvTotalLoseValue = null;
    target.tvEditGoal = null;
    target.tvWeightGold = null;
    target.tvFirstWeight = null;
    target.arcProgress = null;
    target.tvWeightLost = null;
    target.tvWeightLostUnit = null;
    target.tvDateSince = null;
    target.imgScale = null;
    target.tvCurrentWeightTitle = null;
    target.tvCurrentWeightValue = null;
    target.btnReviveLog = null;
  }
}
