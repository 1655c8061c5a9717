/*
 * Wires ConnectHealthDataActivity's layout: it stores three views in the activity's fields and
 * gives them, together with the connect-later text, a debouncing click listener that calls
 * onViewClicked. The four views are also kept here so unbind can detach their listeners and drop
 * the references; unbind can run only once.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectHealthDataActivity_ViewBinding implements Unbinder {
  private ConnectHealthDataActivity target;

  /**
   * These four references exist only so unbind can remove each view's click listener.
   */
  private View healthConnectButtonView;

  private View fitBitButtonView;

  private View questionMarkView;

  private View connectLaterView;

  @UiThread
  public ConnectHealthDataActivity_ViewBinding(final ConnectHealthDataActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing, and castView
    // throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnHealthConnect, "field 'btnHealthConnect' and method 'onViewClicked'");
    target.btnHealthConnect = Utils.castView(view, R.id.btnHealthConnect, "field 'btnHealthConnect'", Button.class);
    healthConnectButtonView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConnectFitBit, "field 'btnConnectFitBit' and method 'onViewClicked'");
    target.btnConnectFitBit = Utils.castView(view, R.id.btnConnectFitBit, "field 'btnConnectFitBit'", Button.class);
    fitBitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvGoogleFitQuestionMark, "field 'imvGoogleFitQuestionMark' and method 'onViewClicked'");
    target.imvGoogleFitQuestionMark = Utils.castView(view, R.id.imvGoogleFitQuestionMark, "field 'imvGoogleFitQuestionMark'", ImageView.class);
    questionMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The connect-later text has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tvConnectLater, "method 'onViewClicked'");
    connectLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectHealthDataActivity target = this.target;
    // Nulling target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHealthConnect = null;
    target.btnConnectFitBit = null;
    target.imvGoogleFitQuestionMark = null;

    // Removing the listeners means the views no longer call into the activity after unbind.
    healthConnectButtonView.setOnClickListener(null);
    healthConnectButtonView = null;
    fitBitButtonView.setOnClickListener(null);
    fitBitButtonView = null;
    questionMarkView.setOnClickListener(null);
    questionMarkView = null;
    connectLaterView.setOnClickListener(null);
    connectLaterView = null;
  }
}
