/*
 * Binds the coach-info confirmation row: a LinearLayout root holding a CircleImageView avatar and
 * a TextView for the name. inflate expands row_hp_coaching_confirmation_coach_info and calls bind.
 * bind looks up ivAvatar and then tvFullName. If one is not found, it throws a
 * NullPointerException that names the first missing child.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowHpCoachingConfirmationCoachInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CircleImageView from the de.hdodenhof library. The lookup in bind casts to that
     * class, so the layout must declare that class for this id.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvFullName;

    private RowHpCoachingConfirmationCoachInfoBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull TextView tvFullName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvFullName = tvFullName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHpCoachingConfirmationCoachInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params matched to parent without
        // attaching it. Attachment happens only through the addView below.
        @NonNull View root = inflater.inflate(R.layout.row_hp_coaching_confirmation_coach_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHpCoachingConfirmationCoachInfoBinding bind(@NonNull View rootView) {
        int id;
        // The break leaves id set to the failing lookup. For example, if ivAvatar is found but
        // tvFullName is not, id is R.id.tvFullName when the exception is built.
        missingId: {
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvFullName;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found. A root of
            // another type throws ClassCastException here.
            return new RowHpCoachingConfirmationCoachInfoBinding((LinearLayout) rootView, ivAvatar,
                    tvFullName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
