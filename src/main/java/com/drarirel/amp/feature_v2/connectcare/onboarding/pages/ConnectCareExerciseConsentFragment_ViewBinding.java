/*
 * Connects ConnectCareExerciseConsentFragment to its layout. btNext and cbLegal are stored on the
 * fragment. Clicks on btNext and ivBack go to onClick through DebouncingOnClickListener, and check
 * changes on cbLegal go to onCheckChanged. unbind clears both fields and removes all three
 * listeners; a second unbind throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareExerciseConsentFragment_ViewBinding implements Unbinder {
  private ConnectCareExerciseConsentFragment target;

  /**
   * Together with view7f0a0176 and view7f0a03d4, this field keeps a view whose listener unbind
   * must detach.
   */
  private View view7f0a00de;

  private View view7f0a0176;

  /**
   * ivBack is not stored on the fragment, so this field is its only reference.
   */
  private View view7f0a03d4;

  @UiThread
  public ConnectCareExerciseConsentFragment_ViewBinding(final ConnectCareExerciseConsentFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbLegal, "field 'cbLegal' and method 'onCheckChanged'");
    target.cbLegal = Utils.castView(view, R.id.cbLegal, "field 'cbLegal'", CheckBox.class);
    view7f0a0176 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckChanged", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0a03d4 = view;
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
    ConnectCareExerciseConsentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.cbLegal = null;

    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    ((CompoundButton) view7f0a0176).setOnCheckedChangeListener(null);
    view7f0a0176 = null;
    view7f0a03d4.setOnClickListener(null);
    view7f0a03d4 = null;
  }
}
