/*
 * Binds CastlightRegisterActivity's create account button after the parent binding has wired the
 * shared views. A click is forwarded through a debouncing listener to onCreateAccountButtonClick,
 * and unbind reverses this once.
 */
package com.drarirel.amp.feature_v2.register;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class CastlightRegisterActivity_ViewBinding extends RegisterActivity_ViewBinding {
  private CastlightRegisterActivity target;

  private View createAccountView;

  @UiThread
  public CastlightRegisterActivity_ViewBinding(final CastlightRegisterActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView includes the description string in its error when the button id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.bt_create_account, "method 'onCreateAccountButtonClick'");
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateAccountButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    createAccountView.setOnClickListener(null);
    createAccountView = null;

    super.unbind();
  }
}
