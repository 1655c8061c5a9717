/*
 * Binds a consent row's checkbox and title text view from the row layout onto its holder. Each
 * lookup fails at once if its id is missing or the view has the wrong type. unbind releases both
 * references and may run only once.
 */
package com.drarirel.amp.feature_v2.consent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConsentAdapter$ConsentViewHolder_ViewBinding implements Unbinder {
  private ConsentAdapter.ConsentViewHolder target;

  @UiThread
  public ConsentAdapter$ConsentViewHolder_ViewBinding(ConsentAdapter.ConsentViewHolder target,
      View source) {
    this.target = target;

    target.cbConsent = Utils.findRequiredViewAsType(source, R.id.cbConsent, "field 'cbConsent'", CheckBox.class);
    target.tvConsent = Utils.findRequiredViewAsType(source, R.id.tvConsent, "field 'tvConsent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsentAdapter.ConsentViewHolder target = this.target;
    // The next line clears target, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbConsent = null;
    target.tvConsent = null;
  }
}
