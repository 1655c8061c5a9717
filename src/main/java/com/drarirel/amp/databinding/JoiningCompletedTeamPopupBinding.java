package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

/**
 * Typed references to the views of R.layout.joining_completed_team_popup, rooted at a
 * ConstraintLayout.
 */
public final class JoiningCompletedTeamPopupBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ProgramPrimaryButton btnJoin;

    @NonNull
    public ImageView imgClose;

    @NonNull
    public TextView tvContent;

    @NonNull
    public TextView tvTitle;

    private JoiningCompletedTeamPopupBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgramPrimaryButton programPrimaryButton, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.btnJoin = programPrimaryButton;
        this.imgClose = imageView;
        this.tvContent = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static JoiningCompletedTeamPopupBinding bind(@NonNull View view) {
        // i is set before each lookup, so the exception names the first missing view. The
        // remaining ids are not checked after a failure.
        int i = R.id.btnJoin;
        ProgramPrimaryButton programPrimaryButton = (ProgramPrimaryButton) view.findViewById(R.id.btnJoin);
        if (programPrimaryButton != null) {
            i = R.id.imgClose;
            ImageView imageView = (ImageView) view.findViewById(R.id.imgClose);
            if (imageView != null) {
                i = R.id.tvContent;
                TextView textView = (TextView) view.findViewById(R.id.tvContent);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) view.findViewById(R.id.tvTitle);
                    if (textView2 != null) {
                        return new JoiningCompletedTeamPopupBinding((ConstraintLayout) view, programPrimaryButton, imageView, textView, textView2);
                    }
                }
            }
        }
        // Reached only after a null lookup. A root of the wrong type fails earlier with
        // ClassCastException only on the success path.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static JoiningCompletedTeamPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so layout_* attributes on the root element produce no LayoutParams.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static JoiningCompletedTeamPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false. z true with a null viewGroup throws NullPointerException at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.joining_completed_team_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
