/*
 * Adds a debounced click binding for tvIssueSignUp on top of the base class binding and forwards
 * it to tvIssueSignUpClick. unbind removes that listener before the base bindings are cleared.
 */
package com.drarirel.amp.features.registration.limeadesignup;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.registration.base.SignUpBaseActivity_ViewBinding;

public class LimeadeSignUpActivity_ViewBinding extends SignUpBaseActivity_ViewBinding {
  private LimeadeSignUpActivity target;

  private View viewTvIssueSignUp;

  @UiThread
  public LimeadeSignUpActivity_ViewBinding(final LimeadeSignUpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvIssueSignUp, "method 'tvIssueSignUpClick'");
    viewTvIssueSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvIssueSignUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvIssueSignUp.setOnClickListener(null);
    viewTvIssueSignUp = null;

    // The base class clears the inherited bindings after this class's own.
    super.unbind();
  }
}
