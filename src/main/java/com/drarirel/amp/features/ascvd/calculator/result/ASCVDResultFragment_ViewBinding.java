/*
 * Binds ASCVDResultFragment to its layout by filling the result text, info text and review-result
 * view fields. Clicks on the risk title, save and recalculate views are routed to onViewClick,
 * which tells them apart by id. The clickable views are kept so that unbind can remove their
 * listeners, and unbind clears everything exactly once.
 */
package com.drarirel.amp.features.ascvd.calculator.result;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ASCVDReviewResultView;

public class ASCVDResultFragment_ViewBinding implements Unbinder {
  private ASCVDResultFragment target;

  private View tvTitleRiskView;

  private View btnSaveView;

  private View btnRecalculateView;

  @UiThread
  public ASCVDResultFragment_ViewBinding(final ASCVDResultFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing. The typed lookups also throw if the view is of
    // another class, so a mismatched layout fails here and not on first use.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvInfoOne = Utils.findRequiredViewAsType(source, R.id.tvInfoOne, "field 'tvInfoOne'", TextView.class);
    target.rvAscvdResult = Utils.findRequiredViewAsType(source, R.id.rvAscvdResult, "field 'rvAscvdResult'", ASCVDReviewResultView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvTitleRisk, "method 'onViewClick'");
    tvTitleRiskView = view;
    // DebouncingOnClickListener filters a click that comes in right after another one, before the
    // main thread has moved on; the same filtering applies to all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecalculate, "method 'onViewClick'");
    btnRecalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ASCVDResultFragment target = this.target;
    // Clearing target first makes a second unbind throw and stops the binding from holding the
    // fragment. The fields are then nulled so the fragment keeps no views from a destroyed layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvInfoOne = null;
    target.rvAscvdResult = null;

    tvTitleRiskView.setOnClickListener(null);
    tvTitleRiskView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnRecalculateView.setOnClickListener(null);
    btnRecalculateView = null;
  }
}
