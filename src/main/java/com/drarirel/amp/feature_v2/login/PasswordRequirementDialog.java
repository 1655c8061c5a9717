/*
 * Dialog that shows the password-requirement layout on a transparent window and dismisses itself
 * when its close icon is tapped.
 */
package com.drarirel.amp.feature_v2.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.drarirel.amp.R;

public class PasswordRequirementDialog extends DialogFragment {

    public static PasswordRequirementDialog newInstance() {
        return new PasswordRequirementDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.layout_password_requirement, container);
        ImageView ivCross = rootView.findViewById(R.id.iv_close);
        ivCross.setOnClickListener(this::closeDialog);
        return rootView;
    }

    private void closeDialog(View view) {
        dismiss();
    }
}
