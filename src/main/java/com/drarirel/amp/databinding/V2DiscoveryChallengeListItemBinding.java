/*
 * Wraps the discovery challenge list item layout: a RelativeLayout root holding a RecyclerView and
 * an included view. The included view is exposed through its own V2LimeadeExpiredItemBinding
 * rather than as a plain View. inflate builds the tree and passes it to bind, which resolves both
 * children and throws a NullPointerException naming the first ID it cannot find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class V2DiscoveryChallengeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding built over the view found at limeadeReconnectView, not a View itself.
   * Its inner views are reached through the nested binding's own fields.
   */
  @NonNull
  public final V2LimeadeExpiredItemBinding limeadeReconnectView;

  @NonNull
  public final RecyclerView rvMyChallenges;

  private V2DiscoveryChallengeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull V2LimeadeExpiredItemBinding limeadeReconnectView,
      @NonNull RecyclerView rvMyChallenges) {
    this.rootView = rootView;
    this.limeadeReconnectView = limeadeReconnectView;
    this.rvMyChallenges = rvMyChallenges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2DiscoveryChallengeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DiscoveryChallengeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; parent only shapes its
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.v2_discovery_challenge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DiscoveryChallengeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limeadeReconnectView;
      // The included layout is looked up as a plain View first, so its presence is checked here
      // before its inner views are resolved.
      View limeadeReconnectView = rootView.findViewById(id);
      if (limeadeReconnectView == null) {
        break missingId;
      }
      // The nested bind runs before rvMyChallenges is looked up, so anything it throws leaves this
      // method first.
      V2LimeadeExpiredItemBinding binding_limeadeReconnectView = V2LimeadeExpiredItemBinding.bind(limeadeReconnectView);

      id = R.id.rvMyChallenges;
      RecyclerView rvMyChallenges = rootView.findViewById(id);
      if (rvMyChallenges == null) {
        break missingId;
      }

      return new V2DiscoveryChallengeListItemBinding((RelativeLayout) rootView,
          binding_limeadeReconnectView, rvMyChallenges);
    }
    // Only a lookup that breaks out reaches this point. id then holds limeadeReconnectView or
    // rvMyChallenges, whichever was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
