/*
 * Holds typed references to a group coaching row: a LinearLayout llViewSessions and the text views
 * tvDescription and tvTitle under a ConstraintLayout root. bind looks up the three children in
 * that order and builds the instance only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the root passed to bind.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

/**
 * row Connect Care Group Coaching Binding class
 */
public final class RowConnectCareGroupCoachingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llViewSessions;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes views already checked against null.
     */
    private RowConnectCareGroupCoachingBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull LinearLayout llViewSessions,
                                               @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llViewSessions = llViewSessions;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowConnectCareGroupCoachingBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each failed lookup breaks to the shared error path below; id keeps the id of the lookup
        // that failed. For example, if llViewSessions is found but tvDescription is not, the
        // message names tvDescription and tvTitle is never looked up.
        missingId: {
            id = R.id.llViewSessions;
            LinearLayout llViewSessions = ViewBindings.findChildViewById(rootView, id);
            if (llViewSessions == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new RowConnectCareGroupCoachingBinding((ConstraintLayout) rootView, llViewSessions,
                    tvDescription, tvTitle);
        }
        // Converts the failed numeric id into its resource name for the message; getResourceName
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
