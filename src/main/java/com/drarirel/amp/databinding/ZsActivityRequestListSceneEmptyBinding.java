/*
 * Binds a request-list scene layout rooted at a SwipeRefreshLayout, holding a description
 * TextView, a Button and an ImageView found by ID. The root is also exposed as
 * requestListSwipeRefreshLayoutEmpty. Both inflate overloads delegate to bind, so every route
 * checks all three children before any holder exists. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ZsActivityRequestListSceneEmptyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView requestListDescriptionEmpty;

  @NonNull
  public final Button requestListEmptyStartConversation;

  /**
   * This refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout requestListSwipeRefreshLayoutEmpty;

  @NonNull
  public final ImageView requestListZendeskLogoEmpty;

  /**
   * The constructor is private, and only bind calls it, after each lookup has returned a view.
   */
  private ZsActivityRequestListSceneEmptyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView requestListDescriptionEmpty,
      @NonNull Button requestListEmptyStartConversation,
      @NonNull SwipeRefreshLayout requestListSwipeRefreshLayoutEmpty,
      @NonNull ImageView requestListZendeskLogoEmpty) {
    this.rootView = rootView;
    this.requestListDescriptionEmpty = requestListDescriptionEmpty;
    this.requestListEmptyStartConversation = requestListEmptyStartConversation;
    this.requestListSwipeRefreshLayoutEmpty = requestListSwipeRefreshLayoutEmpty;
    this.requestListZendeskLogoEmpty = requestListZendeskLogoEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsActivityRequestListSceneEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsActivityRequestListSceneEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, provides layout params only. Attachment happens below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zs_activity_request_list_scene_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsActivityRequestListSceneEmptyBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      TextView requestListDescriptionEmpty = rootView.findViewById(R.id.request_list_description_empty);
      if (requestListDescriptionEmpty == null) {
        id = R.id.request_list_description_empty;
        break missingId;
      }
      // Lookups stop at the first miss, so if the button and the logo are both absent, the
      // exception names only request_list_empty_start_conversation.
      Button requestListEmptyStartConversation = rootView.findViewById(R.id.request_list_empty_start_conversation);
      if (requestListEmptyStartConversation == null) {
        id = R.id.request_list_empty_start_conversation;
        break missingId;
      }
      // The root cast comes after two successful lookups. A root that is not a SwipeRefreshLayout,
      // with both the text and the button present, throws ClassCastException here rather than a
      // missing-view error.
      SwipeRefreshLayout requestListSwipeRefreshLayoutEmpty = (SwipeRefreshLayout) rootView;

      ImageView requestListZendeskLogoEmpty = rootView.findViewById(R.id.request_list_zendesk_logo_empty);
      if (requestListZendeskLogoEmpty == null) {
        id = R.id.request_list_zendesk_logo_empty;
        break missingId;
      }
      return new ZsActivityRequestListSceneEmptyBinding((SwipeRefreshLayout) rootView,
          requestListDescriptionEmpty, requestListEmptyStartConversation,
          requestListSwipeRefreshLayoutEmpty, requestListZendeskLogoEmpty);
    }
    // The resolved resource name, such as package:id/request_list_zendesk_logo_empty, completes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
