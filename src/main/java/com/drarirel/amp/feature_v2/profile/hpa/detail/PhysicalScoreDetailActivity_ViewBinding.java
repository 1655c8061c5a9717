/*
 * Connects PhysicalScoreDetailActivity's view fields to the inflated layout and wires the close
 * button. The constructor looks up each view by id, fails if any view is absent or of the wrong
 * type, and sets a click listener that calls onClose. unbind reverses all of this once, clearing
 * the fields and the listener so the activity no longer holds the views.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;
import com.google.android.material.card.MaterialCardView;

public class PhysicalScoreDetailActivity_ViewBinding implements Unbinder {
  private PhysicalScoreDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View imgCloseView;

  @UiThread
  public PhysicalScoreDetailActivity_ViewBinding(PhysicalScoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class throws at bind time rather
    // than leaving a null field.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    target.tvDateMostRecent = Utils.findRequiredViewAsType(source, R.id.tvDateMostRecent, "field 'tvDateMostRecent'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.resultBar = Utils.findRequiredViewAsType(source, R.id.resultBar, "field 'resultBar'", ResultBar.class);
    target.bloodPressureChartView = Utils.findRequiredViewAsType(source, R.id.bloodPressureChartView, "field 'bloodPressureChartView'", BloodPressureChartView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.cvLearn = Utils.findRequiredViewAsType(source, R.id.cvLearn, "field 'cvLearn'", MaterialCardView.class);
    target.tvLearnContent = Utils.findRequiredViewAsType(source, R.id.tvLearnContent, "field 'tvLearnContent'", TextView.class);
    target.cvDidYouKnow = Utils.findRequiredViewAsType(source, R.id.cvDidYouKnow, "field 'cvDidYouKnow'", MaterialCardView.class);
    target.tvYouKnowContent = Utils.findRequiredViewAsType(source, R.id.tvYouKnowContent, "field 'tvYouKnowContent'", TextView.class);
    // The close view is fetched as a plain view first because it serves both the imageView field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imageView' and method 'onClose'");
    target.imageView = Utils.castView(view, R.id.imgClose, "field 'imageView'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalScoreDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.tvDateMostRecent = null;
    target.tvValue = null;
    target.tvUnit = null;
    target.tvDesc = null;
    target.resultBar = null;
    target.bloodPressureChartView = null;
    target.tvTitleType = null;
    target.cvLearn = null;
    target.tvLearnContent = null;
    target.cvDidYouKnow = null;
    target.tvYouKnowContent = null;
    target.imageView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the cleared activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
