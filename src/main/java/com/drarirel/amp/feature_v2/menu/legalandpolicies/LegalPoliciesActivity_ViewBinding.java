/*
 * Binds LegalPoliciesActivity's annotated view fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.drarirel.amp.feature_v2.menu.legalandpolicies;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LegalPoliciesActivity_ViewBinding implements Unbinder {
  private LegalPoliciesActivity target;

  /**
   * Each lookup fails if the id is missing or the view has the wrong type; the quoted text names
   * the field in that error.
   */
  @UiThread
  public LegalPoliciesActivity_ViewBinding(LegalPoliciesActivity target, View source) {
    this.target = target;

    target.rvConsent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvConsent'", RecyclerView.class);
    target.legalHeader = Utils.findRequiredViewAsType(source, R.id.viewHeader, "field 'legalHeader'", RelativeLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  /**
   * A second unbind throws because target is cleared first; nulling the fields drops the
   * activity's view references.
   */
  @Override
  public void unbind() {
    LegalPoliciesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConsent = null;
    target.legalHeader = null;
    target.imgClose = null;
  }
}
