/*
 * Builds a typed holder for the challenge screen: a root LinearLayout, a nested binding for the
 * banner, maintenance and reconnect views plus a wrapper, the challenges RecyclerView and the
 * app's own swipe-refresh layout. Callers either inflate through one of the two overloads or hand
 * an existing tree to bind; both paths end in bind. bind checks six ids in a fixed order and stops
 * at the first one not found. The banner is handled differently from the rest: its view is not
 * stored itself but wrapped in its own binding, so its children are reached through that binding's
 * fields.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LimeadeMaintenanceView;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;

public final class FragmentMyChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscoverBannerItemLayoutBinding banner;

  @NonNull
  public final LimeadeMaintenanceView limeadeMaintenanceView;

  @NonNull
  public final LinearLayout limeadeMaintenanceWrapper;

  @NonNull
  public final LimeadeReconnectView limeadeReconnectView;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull DiscoverBannerItemLayoutBinding banner,
      @NonNull LimeadeMaintenanceView limeadeMaintenanceView,
      @NonNull LinearLayout limeadeMaintenanceWrapper,
      @NonNull LimeadeReconnectView limeadeReconnectView, @NonNull RecyclerView rvChallenges,
      @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.limeadeMaintenanceView = limeadeMaintenanceView;
    this.limeadeMaintenanceWrapper = limeadeMaintenanceWrapper;
    this.limeadeReconnectView = limeadeReconnectView;
    this.rvChallenges = rvChallenges;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the layout root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyChallengeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Lookups run in field order. A break skips the constructor call and goes to the throw below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.banner;
      View banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }
      // The banner view is wrapped in its own binding right after it is found, before the
      // remaining five lookups run.
      DiscoverBannerItemLayoutBinding binding_banner = DiscoverBannerItemLayoutBinding.bind(banner);

      id = R.id.limeadeMaintenanceView;
      LimeadeMaintenanceView limeadeMaintenanceView = rootView.findViewById(id);
      if (limeadeMaintenanceView == null) {
        break missingId;
      }

      id = R.id.limeadeMaintenanceWrapper;
      LinearLayout limeadeMaintenanceWrapper = rootView.findViewById(id);
      if (limeadeMaintenanceWrapper == null) {
        break missingId;
      }

      id = R.id.limeadeReconnectView;
      LimeadeReconnectView limeadeReconnectView = rootView.findViewById(id);
      if (limeadeReconnectView == null) {
        break missingId;
      }

      id = R.id.rvChallenges;
      RecyclerView rvChallenges = rootView.findViewById(id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      AppSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one; otherwise a ClassCastException
      // is thrown and no holder is created.
      return new FragmentMyChallengeBinding((LinearLayout) rootView, binding_banner,
          limeadeMaintenanceView, limeadeMaintenanceWrapper, limeadeReconnectView, rvChallenges,
          swipeRefreshLayout);
    }
    // Example: if rvChallenges is absent, the first four lookups succeed, id ends as
    // R.id.rvChallenges, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
