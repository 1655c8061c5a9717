/*
 * Connects the dialog's views and clicks. The constructor finds each required view in the inflated
 * layout, assigns the four view fields, and attaches debouncing click listeners that forward to
 * onClick for the get-started, close and opt-out views. unbind undoes all of it and can be called
 * only once.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareOnboardingDialogFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private ConnectCareOnboardingDialogFragment target;
    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View viewCheckMyEligibility;
    private View viewClose;
    private View viewOptout;
    @UiThread
    public ConnectCareOnboardingDialogFragment_ViewBinding(final ConnectCareOnboardingDialogFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the layout, and the description
        // string names the member in that error.
        target.clWelcome = Utils.findRequiredViewAsType(source, R.id.clWelcome, "field 'clWelcome'", ConstraintLayout.class);
        View view = Utils.findRequiredView(source, R.id.btnCheckMyEligibility, "field 'btnCheckMyEligibility' and method 'onClick'");
        target.btnCheckMyEligibility = Utils.castView(view, R.id.btnCheckMyEligibility, "field 'btnCheckMyEligibility'", Button.class);
        viewCheckMyEligibility = view;
        // DebouncingOnClickListener drops a second click that comes right after the first, so a
        // fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        // ivClose gets only a click handler and no field.
        View closeView = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        viewClose = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        View optoutView = Utils.findRequiredView(source, R.id.tvOptout, "method 'onClick'");
        viewOptout = optoutView;
        optoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ConnectCareOnboardingDialogFragment target = this.target;
        // Checked first so that a repeated call fails loudly instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.clWelcome = null;
        target.btnCheckMyEligibility = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        // Clearing the listeners stops the views from holding the fragment after unbind.
        viewCheckMyEligibility.setOnClickListener(null);
        viewCheckMyEligibility = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewOptout.setOnClickListener(null);
        viewOptout = null;
    }
}
