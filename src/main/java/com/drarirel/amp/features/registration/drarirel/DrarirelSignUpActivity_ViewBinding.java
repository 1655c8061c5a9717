/*
 * Binds the tvIssueSignUp view's click to DrarirelSignUpActivity.tvIssueSignUpClick through a
 * debouncing listener, on top of the bindings made by the base class binding. unbind clears the
 * target and that listener before delegating to super. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.drarirel.amp.features.registration.drarirel;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.registration.base.SignUpBaseActivity_ViewBinding;

public class DrarirelSignUpActivity_ViewBinding extends SignUpBaseActivity_ViewBinding {

    private DrarirelSignUpActivity target;

    private View tvIssueSignUpView;

    @UiThread
    public DrarirelSignUpActivity_ViewBinding(DrarirelSignUpActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView fails when the layout lacks tvIssueSignUp, and this text names the
        // binding in that failure.
        view = Utils.findRequiredView(source, R.id.tvIssueSignUp, "method 'tvIssueSignUpClick'");
        tvIssueSignUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvIssueSignUpClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            tvIssueSignUpView.setOnClickListener(null);
            tvIssueSignUpView = null;

            super.unbind();
        }
    }
}
