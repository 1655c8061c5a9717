/*
 * Binds the coach-profile row, whose root is a ConstraintLayout. It holds an avatar, a
 * ProgramFillLinear schedule container, six TextViews for name, credentials and two title/body
 * pairs, and a ProgramTextView named tvMoreLess. inflate expands row_hp_coaching_info and hands
 * the result to bind. bind resolves all nine children in field order and returns a holder with
 * each field set. If one is missing, it throws with that child's id. getRoot returns the
 * ConstraintLayout, not a LinearLayout, so callers get that type.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowHpCoachingInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A CircleImageView. The lookup in bind casts to this class, so the layout's view with this id
     * must be of that type.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * Typed as ProgramFillLinear, so bind's lookup for llSchedule casts to that class. A plain
     * LinearLayout with this id would throw ClassCastException, not take the missing-id path.
     */
    @NonNull
    public final ProgramFillLinear llSchedule;

    @NonNull
    public final TextView tvAboutMe;

    @NonNull
    public final TextView tvAboutMeTitle;

    @NonNull
    public final TextView tvCredentials;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvLoveCoach;

    @NonNull
    public final TextView tvLoveCoachTitle;

    /**
     * The only ProgramTextView among the text fields. The others are plain TextView, so this view
     * alone exposes ProgramTextView's API.
     */
    @NonNull
    public final ProgramTextView tvMoreLess;

    private RowHpCoachingInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull ProgramFillLinear llSchedule,
            @NonNull TextView tvAboutMe, @NonNull TextView tvAboutMeTitle,
            @NonNull TextView tvCredentials, @NonNull TextView tvFullName,
            @NonNull TextView tvLoveCoach, @NonNull TextView tvLoveCoachTitle,
            @NonNull ProgramTextView tvMoreLess) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llSchedule = llSchedule;
        this.tvAboutMe = tvAboutMe;
        this.tvAboutMeTitle = tvAboutMeTitle;
        this.tvCredentials = tvCredentials;
        this.tvFullName = tvFullName;
        this.tvLoveCoach = tvLoveCoach;
        this.tvLoveCoachTitle = tvLoveCoachTitle;
        this.tvMoreLess = tvMoreLess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHpCoachingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent for layout params only. The row is attached solely by the
        // explicit addView below, which avoids a double add.
        @NonNull View root = inflater.inflate(R.layout.row_hp_coaching_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHpCoachingInfoBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in order, each setting id first. For example, if tvCredentials is
        // missing, the first four succeed and the block breaks with id equal to
        // R.id.tvCredentials. The remaining four are never searched, and the message names
        // tvCredentials.
        missingId: {
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llSchedule;
            ProgramFillLinear llSchedule = ViewBindings.findChildViewById(rootView, id);
            if (llSchedule == null) {
                break missingId;
            }

            id = R.id.tvAboutMe;
            TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutMe == null) {
                break missingId;
            }

            id = R.id.tvAboutMeTitle;
            TextView tvAboutMeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutMeTitle == null) {
                break missingId;
            }

            id = R.id.tvCredentials;
            TextView tvCredentials = ViewBindings.findChildViewById(rootView, id);
            if (tvCredentials == null) {
                break missingId;
            }

            id = R.id.tvFullName;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tvLoveCoach;
            TextView tvLoveCoach = ViewBindings.findChildViewById(rootView, id);
            if (tvLoveCoach == null) {
                break missingId;
            }

            id = R.id.tvLoveCoachTitle;
            TextView tvLoveCoachTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoveCoachTitle == null) {
                break missingId;
            }

            id = R.id.tvMoreLess;
            ProgramTextView tvMoreLess = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreLess == null) {
                break missingId;
            }

            // Reached only when every child was found. The root is cast to ConstraintLayout, so a
            // layout with a different root class throws here.
            return new RowHpCoachingInfoBinding((ConstraintLayout) rootView, ivAvatar, llSchedule,
                    tvAboutMe, tvAboutMeTitle, tvCredentials, tvFullName, tvLoveCoach,
                    tvLoveCoachTitle, tvMoreLess);
        }
        // Only the break path reaches this point. id still holds the lookup that returned null,
        // and its resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
