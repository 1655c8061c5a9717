/*
 * Hooks both buttons of the last guide page to the fragment's shared onViewClicked handler through
 * debouncing listeners, and keeps each button so unbind can remove its listener. This binding sets
 * no fields on the fragment, so unbind only detaches the two listeners, and it throws if target
 * was already cleared.
 */
package com.drarirel.amp.features.profile.wellmetrics.guiding;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsGuidingLastFragment_ViewBinding implements Unbinder {
  private WellmetricsGuidingLastFragment target;

  private View btnViewUpdateView;

  private View btnCloseView;

  @UiThread
  public WellmetricsGuidingLastFragment_ViewBinding(
      final WellmetricsGuidingLastFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnViewUpdate, "method 'onViewClicked'");
    btnViewUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the handler can tell the two buttons apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnViewUpdateView.setOnClickListener(null);
    btnViewUpdateView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
