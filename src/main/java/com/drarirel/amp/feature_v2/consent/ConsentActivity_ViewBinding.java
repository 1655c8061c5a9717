/*
 * Binds the consent screen's logo, list and Continue button from its layout onto the activity's
 * fields. Each lookup fails at once if its id is missing or the view has the wrong type. unbind
 * releases all three references and may run only once.
 */
package com.drarirel.amp.feature_v2.consent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConsentActivity_ViewBinding implements Unbinder {
  private ConsentActivity target;

  @UiThread
  public ConsentActivity_ViewBinding(ConsentActivity target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.rvConsent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvConsent'", RecyclerView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsentActivity target = this.target;
    // The next line clears target, so a second unbind finds it null and throws instead of
    // releasing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.rvConsent = null;
    target.btnContinue = null;
  }
}
