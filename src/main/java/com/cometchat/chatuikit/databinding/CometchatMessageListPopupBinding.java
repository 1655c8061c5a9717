/*
 * Keeps typed references to the views of the message list popup: two card views, a horizontal
 * scroller, a linear container, a thread header and a recycler view under a RelativeLayout root.
 * inflate builds the layout and passes its root to bind. bind can also be called on an existing
 * tree. bind must find all six children or it throws, so a returned binding has no null field.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.threadheader.CometChatThreadHeader;
import com.google.android.material.card.MaterialCardView;

public final class CometchatMessageListPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalContainerReactions;

  @NonNull
  public final MaterialCardView menuParent;

  @NonNull
  public final CometChatThreadHeader messagePreview;

  @NonNull
  public final MaterialCardView reactionCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewReactions;

  private CometchatMessageListPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalContainerReactions,
      @NonNull MaterialCardView menuParent, @NonNull CometChatThreadHeader messagePreview,
      @NonNull MaterialCardView reactionCard, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout viewReactions) {
    this.rootView = rootView;
    this.horizontalContainerReactions = horizontalContainerReactions;
    this.menuParent = menuParent;
    this.messagePreview = messagePreview;
    this.reactionCard = reactionCard;
    this.recyclerView = recyclerView;
    this.viewReactions = viewReactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. The view is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_message_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageListPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. If both reaction_card and recycler_view are absent, only
    // reaction_card is reported.
    missingId: {
      id = R.id.horizontal_container_reactions;
      HorizontalScrollView horizontalContainerReactions = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainerReactions == null) {
        break missingId;
      }

      id = R.id.menu_parent;
      MaterialCardView menuParent = ViewBindings.findChildViewById(rootView, id);
      if (menuParent == null) {
        break missingId;
      }

      id = R.id.message_preview;
      // The view with this id must be a CometChatThreadHeader. The assignment casts it, so a view
      // of another class fails with ClassCastException instead of the missing-view message.
      CometChatThreadHeader messagePreview = ViewBindings.findChildViewById(rootView, id);
      if (messagePreview == null) {
        break missingId;
      }

      id = R.id.reaction_card;
      MaterialCardView reactionCard = ViewBindings.findChildViewById(rootView, id);
      if (reactionCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_reactions;
      LinearLayout viewReactions = ViewBindings.findChildViewById(rootView, id);
      if (viewReactions == null) {
        break missingId;
      }

      // Unlike the input layout binding, no field here is the root itself. All six come from
      // lookups checked non-null above.
      return new CometchatMessageListPopupBinding((RelativeLayout) rootView,
          horizontalContainerReactions, menuParent, messagePreview, reactionCard, recyclerView,
          viewReactions);
    }
    // id still holds the value set just before the failing break, and getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
