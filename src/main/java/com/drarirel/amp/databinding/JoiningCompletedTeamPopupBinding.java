/*
 * Binds the team popup layout, a ConstraintLayout root with a button, a close image and two text
 * views found by id. Both inflate overloads inflate without attaching, add the root to parent on
 * request, and pass it to bind. bind returns a binding only when all four ids resolve; otherwise
 * it throws a NullPointerException naming the first missing one.
 */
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

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private JoiningCompletedTeamPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ProgramPrimaryButton btnJoin, @NonNull ImageView imgClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnJoin = btnJoin;
        this.imgClose = imgClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static JoiningCompletedTeamPopupBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception names the first missing view. The
        // remaining ids are not checked after a failure.
        int id = R.id.btnJoin;
        // findViewById searches the root and its subtree; a view under this id that is not a
        // ProgramPrimaryButton throws ClassCastException.
        ProgramPrimaryButton btnJoin = (ProgramPrimaryButton) rootView.findViewById(R.id.btnJoin);
        if (btnJoin != null) {
            id = R.id.imgClose;
            ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
            if (imgClose != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
                if (tvContent != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                    if (tvTitle != null) {
                        // The root is cast to ConstraintLayout only after all four lookups pass.
                        return new JoiningCompletedTeamPopupBinding((ConstraintLayout) rootView, btnJoin, imgClose, tvContent, tvTitle);
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the id that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static JoiningCompletedTeamPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root gets no LayoutParams from its layout_ attributes and is
        // not attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static JoiningCompletedTeamPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.joining_completed_team_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Even after addView, bind gets the inflated root, not parent.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
