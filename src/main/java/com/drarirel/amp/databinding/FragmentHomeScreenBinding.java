/*
 * Binds the fragment_home_screen layout, a FrameLayout root with sixteen required child views,
 * including the app's section views, header and notification bars, a ScrollView and an
 * AppSwipeRefreshLayout. inflate builds the view tree and hands its root to bind, which finds each
 * child by id in a fixed order and fails fast with a NullPointerException naming the first id it
 * cannot find. Only a complete set of views reaches the private constructor, so every public final
 * field is non-null once an instance exists, and the fields never change afterwards.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.common.HeaderBarView;
import com.drarirel.amp.scenes.common.NotificationBarView;
import com.drarirel.amp.scenes.home.sections.CoachingSectionView;
import com.drarirel.amp.scenes.home.sections.HighlightsSectionView;
import com.drarirel.amp.scenes.home.sections.MyActivitiesSectionView;
import com.drarirel.amp.scenes.home.sections.MyPathsSectionView;
import com.drarirel.amp.scenes.home.sections.MyVisionSectionView;
import com.drarirel.amp.scenes.home.sections.ProfileCheckInSectionView;
import com.drarirel.amp.scenes.home.sections.ProgramOverviewSectionView;
import com.drarirel.amp.scenes.home.sections.RecommendedItemsSectionView;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.MarqueeTextView;

public final class FragmentHomeScreenBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout; kept private and exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CoachingSectionView coachingSectionView;

    @NonNull
    public final HeaderBarView headerBarView;

    @NonNull
    public final HighlightsSectionView highlightsSectionView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final MyActivitiesSectionView myActivitiesSectionView;

    @NonNull
    public final MyPathsSectionView myPathsSectionView;

    @NonNull
    public final MyVisionSectionView myVisionSectionView;

    @NonNull
    public final NotificationBarView notificationBarView;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ProgramOverviewSectionView programOverviewSectionView;

    @NonNull
    public final RecommendedItemsSectionView recommendedSectionView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvKeepGoing;

    @NonNull
    public final MarqueeTextView tvUsername;

    @NonNull
    public final ProfileCheckInSectionView userProfileSectionView;

    /**
     * Private, so instances come only from bind, which passes every view after checking it is
     * non-null; the parameters and the assignments below follow the same order as the lookups in
     * bind.
     */
    private FragmentHomeScreenBinding(@NonNull FrameLayout rootView,
            @NonNull CoachingSectionView coachingSectionView, @NonNull HeaderBarView headerBarView,
            @NonNull HighlightsSectionView highlightsSectionView, @NonNull LinearLayout llContainer,
            @NonNull MyActivitiesSectionView myActivitiesSectionView,
            @NonNull MyPathsSectionView myPathsSectionView,
            @NonNull MyVisionSectionView myVisionSectionView,
            @NonNull NotificationBarView notificationBarView, @NonNull FrameLayout overlayContainer,
            @NonNull ProgramOverviewSectionView programOverviewSectionView,
            @NonNull RecommendedItemsSectionView recommendedSectionView,
            @NonNull ScrollView scrollView, @NonNull AppSwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvKeepGoing, @NonNull MarqueeTextView tvUsername,
            @NonNull ProfileCheckInSectionView userProfileSectionView) {
        this.rootView = rootView;
        this.coachingSectionView = coachingSectionView;
        this.headerBarView = headerBarView;
        this.highlightsSectionView = highlightsSectionView;
        this.llContainer = llContainer;
        this.myActivitiesSectionView = myActivitiesSectionView;
        this.myPathsSectionView = myPathsSectionView;
        this.myVisionSectionView = myVisionSectionView;
        this.notificationBarView = notificationBarView;
        this.overlayContainer = overlayContainer;
        this.programOverviewSectionView = programOverviewSectionView;
        this.recommendedSectionView = recommendedSectionView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvKeepGoing = tvKeepGoing;
        this.tvUsername = tvUsername;
        this.userProfileSectionView = userProfileSectionView;
    }

    /**
     * Returns the same FrameLayout that bind received as rootView, cast but not copied.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, while a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating keeps root as the value handed to bind; letting
            // inflate attach would make it return parent, and bind would then search and cast the
            // wrong view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the sixteen required ids in the constructor's order, each through
     * ViewBindings.findChildViewById. The first null result breaks out to the error path; if all
     * are found, the root is cast to FrameLayout and everything goes to the private constructor.
     */
    @NonNull
    public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so it still holds the id of the failed lookup after a
        // break.
        int id;
        // The block ends in a return, so the code after it runs only when some break missingId
        // fires.
        missingId: {
            id = R.id.coachingSectionView;
            // findChildViewById searches the children of rootView and their descendants for the id
            // and returns null if none matches; its generic result is assigned straight to the
            // declared type, so a view of another class fails here with a ClassCastException.
            CoachingSectionView coachingSectionView = ViewBindings.findChildViewById(rootView, id);
            if (coachingSectionView == null) {
                break missingId;
            }

            id = R.id.headerBarView;
            HeaderBarView headerBarView = ViewBindings.findChildViewById(rootView, id);
            if (headerBarView == null) {
                break missingId;
            }

            id = R.id.highlightsSectionView;
            HighlightsSectionView highlightsSectionView = ViewBindings.findChildViewById(rootView, id);
            if (highlightsSectionView == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.myActivitiesSectionView;
            MyActivitiesSectionView myActivitiesSectionView = ViewBindings.findChildViewById(rootView, id);
            if (myActivitiesSectionView == null) {
                break missingId;
            }

            id = R.id.myPathsSectionView;
            MyPathsSectionView myPathsSectionView = ViewBindings.findChildViewById(rootView, id);
            if (myPathsSectionView == null) {
                break missingId;
            }

            id = R.id.myVisionSectionView;
            MyVisionSectionView myVisionSectionView = ViewBindings.findChildViewById(rootView, id);
            if (myVisionSectionView == null) {
                break missingId;
            }

            id = R.id.notificationBarView;
            NotificationBarView notificationBarView = ViewBindings.findChildViewById(rootView, id);
            if (notificationBarView == null) {
                break missingId;
            }

            // The layout id is overlay_container in snake case while the field is
            // overlayContainer, so a search for one name will not find the other.
            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.programOverviewSectionView;
            ProgramOverviewSectionView programOverviewSectionView = ViewBindings.findChildViewById(rootView, id);
            if (programOverviewSectionView == null) {
                break missingId;
            }

            id = R.id.recommendedSectionView;
            RecommendedItemsSectionView recommendedSectionView = ViewBindings.findChildViewById(rootView, id);
            if (recommendedSectionView == null) {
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

            id = R.id.tvKeepGoing;
            TextView tvKeepGoing = ViewBindings.findChildViewById(rootView, id);
            if (tvKeepGoing == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            MarqueeTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.userProfileSectionView;
            ProfileCheckInSectionView userProfileSectionView = ViewBindings.findChildViewById(rootView, id);
            if (userProfileSectionView == null) {
                break missingId;
            }

            // The cast expects the layout's outermost view to be a FrameLayout; any other root
            // type throws a ClassCastException here after all lookups have passed.
            return new FragmentHomeScreenBinding((FrameLayout) rootView, coachingSectionView,
                    headerBarView, highlightsSectionView, llContainer, myActivitiesSectionView,
                    myPathsSectionView, myVisionSectionView, notificationBarView, overlayContainer,
                    programOverviewSectionView, recommendedSectionView, scrollView,
                    swipeRefreshLayout, tvKeepGoing, tvUsername, userProfileSectionView);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.drarirel.amp:id/tvUsername".
        String missingId = rootView.getResources().getResourceName(id);
        // id holds only the first failure: if tvKeepGoing and tvUsername were both absent, the
        // message would name tvKeepGoing alone, since the break stops the lookups there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
