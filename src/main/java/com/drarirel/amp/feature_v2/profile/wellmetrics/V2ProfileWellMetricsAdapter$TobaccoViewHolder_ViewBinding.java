/*
 * Looks up the ten views of the tobacco row, from the tappable date row to the completion label,
 * stores them on the holder, and clears all of them on unbind. The holder's constructor relies on
 * these fields being set before it attaches its click handler to tvActivity.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.FilterDateView;

public class V2ProfileWellMetricsAdapter$TobaccoViewHolder_ViewBinding implements Unbinder {
  private V2ProfileWellMetricsAdapter.TobaccoViewHolder target;

  @UiThread
  public V2ProfileWellMetricsAdapter$TobaccoViewHolder_ViewBinding(V2ProfileWellMetricsAdapter.TobaccoViewHolder target, View source) {
    this.target = target;

    // filterDateView is filled from the mainView id with an untyped lookup, so only presence is
    // checked, not the view's class.
    target.filterDateView = Utils.findRequiredView(source, R.id.mainView, "field 'filterDateView'");
    // The remaining lookups throw if an id is missing or its view is of another class.
    target.headerFilterDateView = Utils.findRequiredViewAsType(source, R.id.headerFilterDateView, "field 'headerFilterDateView'", FilterDateView.class);
    target.btnCompleteSurvey = Utils.findRequiredViewAsType(source, R.id.btnCompleteSurvey, "field 'btnCompleteSurvey'", Button.class);
    target.viewTobaccoState = Utils.findRequiredViewAsType(source, R.id.viewTobaccoState, "field 'viewTobaccoState'", CardView.class);
    target.iconState = Utils.findRequiredViewAsType(source, R.id.iconState, "field 'iconState'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvRequiredLabel = Utils.findRequiredViewAsType(source, R.id.tvRequiredLabel, "field 'tvRequiredLabel'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tvActivity, "field 'tvActivity'", TextView.class);
    target.iconCompleted = Utils.findRequiredViewAsType(source, R.id.iconCompleted, "field 'iconCompleted'", ImageView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tvCompleted, "field 'tvCompleted'", TextView.class);
  }

  @Override
  public void unbind() {
    V2ProfileWellMetricsAdapter.TobaccoViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the holder keeps no reference to the row's
    // views after unbind.
    target.filterDateView = null;
    target.headerFilterDateView = null;
    target.btnCompleteSurvey = null;
    target.viewTobaccoState = null;
    target.iconState = null;
    target.tvStatus = null;
    target.tvRequiredLabel = null;
    target.tvActivity = null;
    target.iconCompleted = null;
    target.tvCompleted = null;
  }
}
