/*
 * Binds BasicsRegisterActivity's create account button after the parent binding has wired the
 * shared views. A click is forwarded through a debouncing listener to onCreateAccountButtonClick,
 * and unbind undoes this exactly once.
 */
package com.drarirel.amp.feature_v2.register;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class BasicsRegisterActivity_ViewBinding extends RegisterActivity_ViewBinding {
  private BasicsRegisterActivity target;

  private View createAccountView;

  @UiThread
  public BasicsRegisterActivity_ViewBinding(final BasicsRegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView uses the description string in its error when the button is missing from
    // the layout.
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
    // A second unbind call throws, because target was nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    createAccountView.setOnClickListener(null);
    createAccountView = null;

    // This class clears its own listener and references before the parent clears the shared
    // bindings.
    super.unbind();
  }
}
