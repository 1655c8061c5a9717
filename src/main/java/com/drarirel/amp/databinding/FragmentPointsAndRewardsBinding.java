/*
 * Binds the points-and-rewards layout into one holder with a LinearLayout root. The holder covers
 * a swipe-to-refresh wrapper, a ScrollView, a welcome label, a rewards snapshot section and a
 * FragmentContainerView that can host a child fragment. inflate builds the tree and delegates to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves all five children in a
 * fixed order, and if any lookup fails it throws with the first absent ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.program.pointsrewards.sections.RewardsSnapshotSectionView;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentPointsAndRewardsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This holds the container view for a fragment, not the fragment itself.
     */
    @NonNull
    public final FragmentContainerView fcvRewardsPager;

    @NonNull
    public final RewardsSnapshotSectionView rewardsSnapshotSectionView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvWelcome;

    /**
     * The constructor is private, so instances are made only by bind once all five views have been
     * found.
     */
    private FragmentPointsAndRewardsBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fcvRewardsPager, @NonNull RewardsSnapshotSectionView rewardsSnapshotSectionView, @NonNull ScrollView scrollView, @NonNull AppSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.fcvRewardsPager = fcvRewardsPager;
        this.rewardsSnapshotSectionView = rewardsSnapshotSectionView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPointsAndRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so bind receives the layout root; if
        // attachToParent is true with a null parent, the call fails in addView.
        View root = inflater.inflate(R.layout.fragment_points_and_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPointsAndRewardsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path knows which ID was missing.
        int id;
        // Breaking out of this block is the only way to reach the exception; completing it returns
        // the binding.
        missingId: {
            id = R.id.fcvRewardsPager;
            // Each lookup searches only the descendants of rootView, never the root itself.
            FragmentContainerView fcvRewardsPager = ViewBindings.findChildViewById(rootView, id);
            if (fcvRewardsPager == null) {
                break missingId;
            }

            id = R.id.rewardsSnapshotSectionView;
            RewardsSnapshotSectionView rewardsSnapshotSectionView = ViewBindings.findChildViewById(rootView, id);
            if (rewardsSnapshotSectionView == null) {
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

            id = R.id.tvWelcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // All five views are non-null here; the root cast throws ClassCastException if the
            // tree's root is not a LinearLayout.
            return new FragmentPointsAndRewardsBinding((LinearLayout) rootView, fcvRewardsPager,
                    rewardsSnapshotSectionView, scrollView, swipeRefreshLayout, tvWelcome);
        }
        // For example, if fcvRewardsPager resolves but rewardsSnapshotSectionView does not, id
        // holds R.id.rewardsSnapshotSectionView and getResourceName turns it into a full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
