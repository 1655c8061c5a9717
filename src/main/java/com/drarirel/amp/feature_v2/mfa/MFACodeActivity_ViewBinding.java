/*
 * View binder for MFACodeActivity in the ButterKnife style. The constructor finds required views
 * in source, fills the five view fields and attaches debounced click listeners to continue,
 * request-new-code and back, each routed to onViewClick. unbind clears those fields and listeners,
 * and it can succeed only once.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MFACodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MFACodeActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View btContinueView;
    private View requestNewCodeView;
    private View backView;


    @UiThread
    public MFACodeActivity_ViewBinding(MFACodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onViewClick'");
        target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
        btContinueView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClick(v);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_request_new_code, "field 'tvRequestNewCode' and method 'onViewClick'");
        target.tvRequestNewCode = Utils.castView(view, R.id.tv_request_new_code, "field 'tvRequestNewCode'", TextView.class);
        requestNewCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClick(v);
            }
        });


        // The back view has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClick(v);
            }
        });


    }

    @Override
    public void unbind() {
        MFACodeActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are nulled, so the state check works even if a later
        // step fails.
        this.target = null;

        target.btContinue = null;
        target.etCode = null;
        target.tvSupport = null;
        target.tvDescription = null;
        target.tvRequestNewCode = null;
        btContinueView.setOnClickListener(null);
        btContinueView = null;
        requestNewCodeView.setOnClickListener(null);
        requestNewCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
