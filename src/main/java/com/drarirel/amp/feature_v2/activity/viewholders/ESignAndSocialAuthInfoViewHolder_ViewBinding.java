/*
 * Binds the TextView with id tvText from an inflated row into an ESignAndSocialAuthInfoViewHolder
 * and clears it again on unbind. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ESignAndSocialAuthInfoViewHolder_ViewBinding implements Unbinder {
  private ESignAndSocialAuthInfoViewHolder target;

  @UiThread
  public ESignAndSocialAuthInfoViewHolder_ViewBinding(ESignAndSocialAuthInfoViewHolder target,
      View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    ESignAndSocialAuthInfoViewHolder target = this.target;
    // The first unbind sets target to null, so any later call ends up here and throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
