/*
 * Binds CognitoForgotPasswordCodeActivity's view fields and click handling to a view tree, and
 * undoes both in unbind. Both clickable views route to onViewClick through
 * DebouncingOnClickListener, which filters rapid repeat clicks. They are kept in fields so their
 * listeners can be removed later.
 */
package com.drarirel.amp.feature_v2.login.cognito;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class CognitoForgotPasswordCodeActivity_ViewBinding implements Unbinder {
  private CognitoForgotPasswordCodeActivity target;

  private View btContinueView;

  private View requestNewCodeView;

  @UiThread
  public CognitoForgotPasswordCodeActivity_ViewBinding(final CognitoForgotPasswordCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is missing
    // from the layout, so a layout mismatch surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onViewClick'");
    target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
    btContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // tv_request_new_code has no field, so only its view is kept, for removing the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_request_new_code, "method 'onViewClick'");
    requestNewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CognitoForgotPasswordCodeActivity target = this.target;
    // Clearing target right after this check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btContinue = null;
    target.etCode = null;
    target.tvSupport = null;
    target.tvDescription = null;

    btContinueView.setOnClickListener(null);
    btContinueView = null;
    requestNewCodeView.setOnClickListener(null);
    requestNewCodeView = null;
  }
}
