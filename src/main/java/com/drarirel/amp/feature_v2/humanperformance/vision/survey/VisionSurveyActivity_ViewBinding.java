/*
 * Binds the survey activity's views by id and routes close, back and forward clicks to its
 * onViewClick; unbind undoes all of this. Lookups use the required-view helpers, so a missing id
 * or a wrong view type fails at bind time, with the quoted field or method name in the error.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class VisionSurveyActivity_ViewBinding implements Unbinder {
  private VisionSurveyActivity target;

  private View btNegativeView;

  private View btPositiveView;

  private View ivCloseView;

  /**
   * One local view variable is reused for each id. Each clickable view is also kept in a field, so
   * unbind can clear its listener.
   */
  @UiThread
  public VisionSurveyActivity_ViewBinding(final VisionSurveyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_negative, "field 'btNegative' and method 'onViewClick'");
    target.btNegative = Utils.castView(view, R.id.bt_negative, "field 'btNegative'", Button.class);
    btNegativeView = view;
    // A debouncing listener wraps the click and forwards the clicked view, whose id onViewClick
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_positive, "field 'btPositive' and method 'onViewClick'");
    target.btPositive = Utils.castView(view, R.id.bt_positive, "field 'btPositive'", Button.class);
    btPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.sbStep = Utils.findRequiredViewAsType(source, R.id.sbStep, "field 'sbStep'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VisionSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNegative = null;
    target.btPositive = null;
    target.viewPager = null;
    target.sbStep = null;

    btNegativeView.setOnClickListener(null);
    btNegativeView = null;
    btPositiveView.setOnClickListener(null);
    btPositiveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
