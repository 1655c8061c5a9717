/*
 * Connects ScaleWeighInFragment's annotated fields to views in its inflated layout and routes taps
 * on seven views to onViewClicked. The constructor runs during onCreateView. unbind, called
 * through the fragment's unbinder, clears every field and listener again. Each lookup is required,
 * so a layout missing one of these ids or holding the wrong view type fails at bind time, with the
 * description string naming the field or method.
 */
package com.drarirel.amp.features.scale.weighin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public class ScaleWeighInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a second unbind is detected.
   */
  private ScaleWeighInFragment target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View llValueInfoView;
  private View btnContinueView;
  private View btnStartOverView;
  private View llBMIView;
  private View llLBMView;
  private View llBodyFatView;
  private View llBMRView;

  @UiThread
  public ScaleWeighInFragment_ViewBinding(final ScaleWeighInFragment target, View source) {
    this.target = target;

    target.tvWeigh = Utils.findRequiredViewAsType(source, R.id.tvWeigh, "field 'tvWeigh'", TextView.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.llVerify, "field 'llVerify'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.llValueInfo, "field 'llValueInfo' and method 'onViewClicked'");
    target.llValueInfo = Utils.castView(view, R.id.llValueInfo, "field 'llValueInfo'", LinearLayout.class);
    llValueInfoView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has
    // finished being handled, so a double tap on continue or start over reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBMIValue = Utils.findRequiredViewAsType(source, R.id.tvBMIValue, "field 'tvBMIValue'", TextView.class);
    target.tvLBMValue = Utils.findRequiredViewAsType(source, R.id.tvLBMValue, "field 'tvLBMValue'", TextView.class);
    target.tvLBMUnit = Utils.findRequiredViewAsType(source, R.id.tvLBMUnit, "field 'tvLBMUnit'", TextView.class);
    target.tvBodyFatValue = Utils.findRequiredViewAsType(source, R.id.tvBodyFatValue, "field 'tvBodyFatValue'", TextView.class);
    target.tvBMRValue = Utils.findRequiredViewAsType(source, R.id.tvBMRValue, "field 'tvBMRValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartOver, "field 'btnStartOver' and method 'onViewClicked'");
    target.btnStartOver = Utils.castView(view, R.id.btnStartOver, "field 'btnStartOver'", Button.class);
    btnStartOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultBarBMI = Utils.findRequiredViewAsType(source, R.id.resultBarBMI, "field 'resultBarBMI'", ResultBar.class);
    target.imgVerify = Utils.findRequiredViewAsType(source, R.id.imgVerify, "field 'imgVerify'", ImageView.class);
    target.llButton = Utils.findRequiredView(source, R.id.llButton, "field 'llButton'");
    target.llValue1 = Utils.findRequiredView(source, R.id.llValue1, "field 'llValue1'");
    target.llValue2 = Utils.findRequiredView(source, R.id.llValue2, "field 'llValue2'");
    // llBMI, llLBM, llBodyFat and llBMR have no field in the fragment; only their listeners are
    // attached here.
    view = Utils.findRequiredView(source, R.id.llBMI, "method 'onViewClicked'");
    llBMIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLBM, "method 'onViewClicked'");
    llLBMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBodyFat, "method 'onViewClicked'");
    llBodyFatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBMR, "method 'onViewClicked'");
    llBMRView = view;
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
    ScaleWeighInFragment target = this.target;
    // A second unbind throws instead of calling setOnClickListener on the views already cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after its view is destroyed.
    target.tvWeigh = null;
    target.llVerify = null;
    target.tvUnit = null;
    target.llValueInfo = null;
    target.tvBMIValue = null;
    target.tvLBMValue = null;
    target.tvLBMUnit = null;
    target.tvBodyFatValue = null;
    target.tvBMRValue = null;
    target.btnContinue = null;
    target.btnStartOver = null;
    target.resultBarBMI = null;
    target.imgVerify = null;
    target.llButton = null;
    target.llValue1 = null;
    target.llValue2 = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    llValueInfoView.setOnClickListener(null);
    llValueInfoView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnStartOverView.setOnClickListener(null);
    btnStartOverView = null;
    llBMIView.setOnClickListener(null);
    llBMIView = null;
    llLBMView.setOnClickListener(null);
    llLBMView = null;
    llBodyFatView.setOnClickListener(null);
    llBodyFatView = null;
    llBMRView.setOnClickListener(null);
    llBMRView = null;
  }
}
