/*
 * Wires ConnectCareHardestThingsFragment to its layout. The constructor resolves the list and the
 * Next button into fragment fields and sends clicks on Next and back to onNextButtonClick. unbind
 * clears the fields and listeners so the views no longer point at the fragment.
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

public class ConnectCareHardestThingsFragment_ViewBinding implements Unbinder {
  private ConnectCareHardestThingsFragment target;

  private View btNextView;
  private View ivBackView;

  @UiThread
  public ConnectCareHardestThingsFragment_ViewBinding(
      final ConnectCareHardestThingsFragment target, View source) {
    this.target = target;

    View view;
    target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.rvQuestions, "field 'rvQuestions'", RecyclerView.class);
    // A required lookup throws when the id is missing, so a layout mismatch surfaces while
    // binding.
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onNextButtonClick'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
    btNextView = view;
    // The debouncing listener filters rapid repeat taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick(p0);
      }
    });
    // Back needs no fragment field; ivBackView exists only so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onNextButtonClick'");
    ivBackView = view;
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
    ConnectCareHardestThingsFragment target = this.target;
    // Guards against double unbinding, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestions = null;
    target.btNext = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
