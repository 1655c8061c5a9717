/*
 * Adds the create-account button's click binding on top of the parent register-screen bindings.
 * The parent constructor runs first so its fields are bound. unbind detaches this button's
 * listener and then calls the parent's unbind to clear the rest.
 */
package com.drarirel.amp.feature_v2.register;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LimeadeRegisterActivity_ViewBinding extends RegisterActivity_ViewBinding {
    /**
     * Kept apart from the parent's target and used here only to detect a repeated unbind.
     */
    private LimeadeRegisterActivity target;

    private View createAccountView;

    @UiThread
    public LimeadeRegisterActivity_ViewBinding(LimeadeRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LimeadeRegisterActivity_ViewBinding(final LimeadeRegisterActivity target, View source) {
        super(target, source);

        this.target = target;

        final View view;
        view = Utils.findRequiredView(source, R.id.bt_create_account, "method 'onCreateAccountButtonClick'");
        createAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCreateAccountButtonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws here, before the parent's own check is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        createAccountView.setOnClickListener(null);
        createAccountView = null;

        super.unbind();
    }
}
