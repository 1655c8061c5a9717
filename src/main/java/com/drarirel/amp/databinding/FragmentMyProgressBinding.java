/*
 * Binds the my-progress layout into one holder of final references. Its root is a LinearLayout,
 * and the holder covers a swipe-to-refresh wrapper, a ScrollView and two section views. inflate
 * builds the tree from the layout resource and delegates to bind. bind finds the four children by
 * ID in a fixed order, then either returns the holder or throws with the name of the first missing
 * view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.program.myprogress.sections.ExploredItemsSectionView;
import com.drarirel.amp.scenes.program.myprogress.sections.RequiredItemsSectionView;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentMyProgressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExploredItemsSectionView exploredItemsSectionView;

    @NonNull
    public final RequiredItemsSectionView requiredItemsSectionView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The constructor is private, so every instance passes through the null checks in bind.
     */
    private FragmentMyProgressBinding(@NonNull LinearLayout rootView, @NonNull ExploredItemsSectionView exploredItemsSectionView, @NonNull RequiredItemsSectionView requiredItemsSectionView, @NonNull ScrollView scrollView, @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.exploredItemsSectionView = exploredItemsSectionView;
        this.requiredItemsSectionView = requiredItemsSectionView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so root is the layout's own root view; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_my_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyProgressBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after an early break it identifies the
        // missing view.
        int id;
        // A break jumps past the return to the error path; on success the method returns from
        // inside the block.
        missingId: {
            id = R.id.exploredItemsSectionView;
            // Lookups search only below rootView, so the root is never returned for any of these
            // IDs.
            ExploredItemsSectionView exploredItemsSectionView = ViewBindings.findChildViewById(rootView, id);
            if (exploredItemsSectionView == null) {
                break missingId;
            }

            id = R.id.requiredItemsSectionView;
            RequiredItemsSectionView requiredItemsSectionView = ViewBindings.findChildViewById(rootView, id);
            if (requiredItemsSectionView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root of another type.
            return new FragmentMyProgressBinding((LinearLayout) rootView, exploredItemsSectionView,
                    requiredItemsSectionView, scrollView, swipeRefreshLayout);
        }
        // For example, with exploredItemsSectionView and requiredItemsSectionView present but no
        // scrollView, id is R.id.scrollView and the message carries its resource name;
        // swipeRefreshLayout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
