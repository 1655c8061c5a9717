/*
 * Connects ConnectCareDiabetesDurationFragment to its layout: it finds rvQuestions and btNext by
 * id and sends clicks on btNext and ivBack to onNextButtonClick. The clicks pass through
 * DebouncingOnClickListener, which blocks rapid repeat clicks. unbind clears both fields and
 * detaches both listeners, and it can run only once per binding.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareDiabetesDurationFragment_ViewBinding implements Unbinder {
  private ConnectCareDiabetesDurationFragment target;

  /**
   * Kept so that unbind can remove btNext's click listener.
   */
  private View view7f0a00de;

  /**
   * ivBack has no field in the fragment, so this is the only reference through which unbind can
   * detach its listener.
   */
  private View view7f0a03d4;

  @UiThread
  public ConnectCareDiabetesDurationFragment_ViewBinding(
      final ConnectCareDiabetesDurationFragment target, View source) {
    this.target = target;

    View view;
    target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.rvQuestions, "field 'rvQuestions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onNextButtonClick'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onNextButtonClick'");
    view7f0a03d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCareDiabetesDurationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestions = null;
    target.btNext = null;

    // The listeners are removed so that the views stop calling into the fragment once its fields
    // are null.
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    view7f0a03d4.setOnClickListener(null);
    view7f0a03d4 = null;
  }
}
