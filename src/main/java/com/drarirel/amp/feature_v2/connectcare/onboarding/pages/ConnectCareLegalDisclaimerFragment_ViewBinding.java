/*
 * Attaches ConnectCareLegalDisclaimerFragment to its layout. The constructor looks up Next, the
 * checkbox, the content text and the back button, fills the three fragment fields, and installs
 * listeners that forward to onClick or onCheckChanged. unbind reverses every assignment and
 * listener so the views no longer hold the fragment.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareLegalDisclaimerFragment_ViewBinding implements Unbinder {
  private ConnectCareLegalDisclaimerFragment target;

  private View btNextView;
  private View cbLegalView;
  private View ivBackView;

  @UiThread
  public ConnectCareLegalDisclaimerFragment_ViewBinding(
      final ConnectCareLegalDisclaimerFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, so a mismatch fails during
    // binding.
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbLegal, "field 'cbLegal' and method 'onCheckChanged'");
    target.cbLegal = Utils.castView(view, R.id.cbLegal, "field 'cbLegal'", CheckBox.class);
    cbLegalView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckChanged", 0, CheckBox.class));
      }
    });
    // tvContent only gets a field and no listener, so unbind has nothing to detach for it.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // Back clicks go to the same onClick as Next, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCareLegalDisclaimerFragment target = this.target;
    // Calling unbind twice throws, because target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.cbLegal = null;
    target.tvContent = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
    ((CompoundButton) cbLegalView).setOnCheckedChangeListener(null);
    cbLegalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
