/*
 * Binds the consent row holder's title TextView from its row view through ButterKnife's Utils
 * lookup, and clears that reference on unbind so the holder no longer points at the view.
 */
package com.drarirel.amp.feature_v2.menu.legalandpolicies;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LegalPoliciesAdapter$MenuConsentViewHolder_ViewBinding implements Unbinder {
  private LegalPoliciesAdapter.MenuConsentViewHolder target;

  @UiThread
  public LegalPoliciesAdapter$MenuConsentViewHolder_ViewBinding(
      LegalPoliciesAdapter.MenuConsentViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalPoliciesAdapter.MenuConsentViewHolder target = this.target;
    // A second call to unbind fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
