/*
 * Inflates the welcome layout, binds it to this fragment with ButterKnife and removes the dialog's
 * title and background so only the layout's own shape shows. Clicks are handled by view id in
 * onClick.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.drarirel.amp.R;

/**
 * Welcome popup of Connect Care: "let's get started" opens the onboarding questionnaire, the close
 * icon just dismisses it.
 */
public class ConnectCareWelcomeDialogFragment extends DialogFragment {

    public static ConnectCareWelcomeDialogFragment newInstance() {
        return new ConnectCareWelcomeDialogFragment();
    }

    void onClick(View view) {
        // Any other clicked id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.btLetsGetStarted:
                dismiss();
                ConnectCareOnBoardingActivity.start(requireContext());
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_connect_care_welcome, container, false);
        ButterKnife.bind(this, view);
        // getDialog is null when the fragment is not shown as a dialog, and then the window
        // changes are skipped. requestFeature must come before the dialog's content is set, which
        // happens after this view is returned.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }
}
