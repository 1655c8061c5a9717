/*
 * Binds the fragment_hp_coaching_session layout, a ConstraintLayout root with a RecyclerView and
 * an AppSwipeRefreshLayout. inflate creates the tree and hands its root to bind, which requires
 * both children and throws a NullPointerException naming the first missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentHpCoachingSessionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSessions;

    @NonNull
    public final AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so only bind creates instances, and only once both views are found.
     */
    private FragmentHpCoachingSessionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvSessions, @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.rvSessions = rvSessions;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHpCoachingSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root, which bind needs; parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_hp_coaching_session, parent, false);
        // A null parent with attachToParent true would throw at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHpCoachingSessionBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves it naming the view just sought.
        int id;
        missingId: {
            id = R.id.rvSessions;
            RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
            if (rvSessions == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new FragmentHpCoachingSessionBinding((ConstraintLayout) rootView, rvSessions,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If rvSessions is missing, the swipeRefreshLayout lookup never runs, so the message names
        // rvSessions even if both are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
