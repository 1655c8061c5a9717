/*
 * Shows a warning message in a dialog pinned to the top of the screen on a transparent background;
 * back presses and outside taps don't close it, and the close icon dismisses it. newInstance
 * stores the message in the arguments bundle. onCreateView inflates the layout and binds the
 * views, and onViewCreated then reads the message back, makes the dialog non-cancelable, positions
 * the window and sets the text.
 */
package com.drarirel.amp.feature_v2.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class WarningMessageDialogFragment extends DialogFragment {
    private static final String KEY_CONTENT = "content";

    private String content;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.img_close)
    ImageView imgClose;

    /**
     * With no arguments, content stays null and the message view shows empty text.
     */
    private void loadContentArgument() {
        if (getArguments() != null) {
            content = getArguments().getString(KEY_CONTENT);
        }
    }

    /**
     * Passing the message through the arguments bundle lets it survive the fragment being
     * recreated, which a constructor parameter would not.
     */
    public static WarningMessageDialogFragment newInstance(String message) {
        WarningMessageDialogFragment fragment = new WarningMessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.warning_popup, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadContentArgument();

        // Back presses and outside taps no longer dismiss the dialog, so the close icon is the way
        // out.
        getDialog().setCancelable(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Changing gravity on the window's attributes moves the dialog to the top of the screen.
        window.getAttributes().gravity = Gravity.TOP;
        tvMessage.setText(content);

        imgClose.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Works only after onCreateView has bound tvMessage, and onViewCreated replaces this text with
     * the argument message if it runs afterwards.
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
