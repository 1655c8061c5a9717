/*
 * Binds the activity_discover_challenge layout, rooted at a LinearLayout, to eight typed children:
 * an app bar, toolbar, title, search icon, two Limeade status views, a swipe-refresh container and
 * a RecyclerView. The inflate overloads build the tree and delegate to bind. bind searches each id
 * in a fixed order and builds the binding only when all eight are found. On the first miss it
 * throws a NullPointerException carrying that view's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LimeadeMaintenanceView;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDiscoverChallengeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LimeadeMaintenanceView limeadeMaintenanceView;

  @NonNull
  public final LimeadeReconnectView limeadeReconnect;

  @NonNull
  public final RecyclerView rvChallenge;

  /**
   * Found by id as a descendant of the LinearLayout root, so unlike the root it must carry the
   * swipeRefreshLayout id in the layout.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityDiscoverChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgSearch,
      @NonNull LimeadeMaintenanceView limeadeMaintenanceView,
      @NonNull LimeadeReconnectView limeadeReconnect, @NonNull RecyclerView rvChallenge,
      @NonNull AppSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgSearch = imgSearch;
    this.limeadeMaintenanceView = limeadeMaintenanceView;
    this.limeadeReconnect = limeadeReconnect;
    this.rvChallenge = rvChallenge;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityDiscoverChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discover_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is appBar, imgSearch, limeadeMaintenanceView, limeadeReconnect, rvChallenge,
    // swipeRefreshLayout, toolbar, tvTitle; for example, with rvChallenge and toolbar both
    // missing, id stops at R.id.rvChallenge and toolbar is never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.limeadeMaintenanceView;
      LimeadeMaintenanceView limeadeMaintenanceView = rootView.findViewById(id);
      if (limeadeMaintenanceView == null) {
        break missingId;
      }

      id = R.id.limeadeReconnect;
      LimeadeReconnectView limeadeReconnect = rootView.findViewById(id);
      if (limeadeReconnect == null) {
        break missingId;
      }

      id = R.id.rvChallenge;
      RecyclerView rvChallenge = rootView.findViewById(id);
      if (rvChallenge == null) {
        break missingId;
      }

      // Typed as AppSwipeRefreshLayout, so a view under this id of a plainer class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.swipeRefreshLayout;
      AppSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the LinearLayout cast of the root is the
      // last check.
      return new ActivityDiscoverChallengeBinding((LinearLayout) rootView, appBar, imgSearch,
          limeadeMaintenanceView, limeadeReconnect, rvChallenge, swipeRefreshLayout, toolbar,
          tvTitle);
    }
    // The resource name lets the message identify which of the eight views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
