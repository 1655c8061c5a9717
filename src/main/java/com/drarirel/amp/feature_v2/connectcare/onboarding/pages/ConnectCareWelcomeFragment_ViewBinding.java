/*
 * Wires the welcome fragment's four view fields to views in its inflated layout by id and clears
 * them again on unbind. Each lookup fails at bind time if the id is absent or the view has a
 * different type. unbind may run once; a second call throws, because target is nulled on the
 * first.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareWelcomeFragment_ViewBinding implements Unbinder {
  private ConnectCareWelcomeFragment target;

  @UiThread
  public ConnectCareWelcomeFragment_ViewBinding(ConnectCareWelcomeFragment target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.tsGlad = Utils.findRequiredViewAsType(source, R.id.tsGlad, "field 'tsGlad'", TextSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCareWelcomeFragment target = this.target;
    // Guards against double unbinding; clearing target next makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.etName = null;
    target.llName = null;
    target.clContent = null;
    target.tsGlad = null;
  }
}
