/*
 * Extends the base binding with a debounced click handler that forwards taps on tvIssueSignUp to
 * tvIssueSignUpClick. unbind removes that listener and then lets the base binding clear the shared
 * view fields.
 */
package com.drarirel.amp.features.registration.castlightsignup;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.registration.base.SignUpBaseActivity_ViewBinding;

public class CastLightSignUpActivity_ViewBinding extends SignUpBaseActivity_ViewBinding {
    private CastLightSignUpActivity target;

    private View tvIssueSignUpView;

    @UiThread
    public CastLightSignUpActivity_ViewBinding(CastLightSignUpActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvIssueSignUp, "method 'tvIssueSignUpClick'");
        tvIssueSignUpView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap leads to a
        // single tvIssueSignUpClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvIssueSignUpClick();
            }
        });
    }

    @Override
    public void unbind() {
        // This class keeps its own target field, separate from the base one, so clearing it here
        // does not make super.unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvIssueSignUpView.setOnClickListener(null);
        tvIssueSignUpView = null;

        super.unbind();
    }
}
