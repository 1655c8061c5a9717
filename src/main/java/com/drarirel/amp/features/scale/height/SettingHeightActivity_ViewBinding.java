/*
 * Wires SettingHeightActivity's views from its layout and routes clicks on the two unit labels and
 * the continue button to onViewClicked; unbind undoes all of it and may be called only once.
 */
package com.drarirel.amp.features.scale.height;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CustomViewPager;

public class SettingHeightActivity_ViewBinding implements Unbinder {
  private SettingHeightActivity target;

  private View tvMetricView;
  private View tvImperialView;
  private View btnContinueView;

  @UiThread
  public SettingHeightActivity_ViewBinding(SettingHeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingHeightActivity_ViewBinding(final SettingHeightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain all five views; the
    // view is kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tvMetric, "field 'tvMetric' and method 'onViewClicked'");
    target.tvMetric = Utils.castView(view, R.id.tvMetric, "field 'tvMetric'", TextView.class);
    tvMetricView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImperial, "field 'tvImperial' and method 'onViewClicked'");
    target.tvImperial = Utils.castView(view, R.id.tvImperial, "field 'tvImperial'", TextView.class);
    tvImperialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two have no click handler, so only the field is set.
    target.llUnit = Utils.findRequiredViewAsType(source, R.id.llUnit, "field 'llUnit'", LinearLayout.class);
    target.vpSetting = Utils.findRequiredViewAsType(source, R.id.vpSetting, "field 'vpSetting'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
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
    SettingHeightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMetric = null;
    target.tvImperial = null;
    target.llUnit = null;
    target.vpSetting = null;
    target.btnContinue = null;

    tvMetricView.setOnClickListener(null);
    tvMetricView = null;
    tvImperialView.setOnClickListener(null);
    tvImperialView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
