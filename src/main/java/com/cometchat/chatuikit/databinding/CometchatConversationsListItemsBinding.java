/*
 * Binds one conversation row layout with a LinearLayout root. The row holds a leading area with an
 * avatar, a status indicator and a checkbox card, plus a title row, a subtitle container and a
 * trailing container. inflate builds the layout from its resource and passes the root to bind.
 * bind resolves every child by ID against that root and only then calls the private constructor,
 * so no partly filled instance exists. The binding keeps no state beyond the final view references
 * set at construction.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;
import com.cometchat.chatuikit.shared.views.statusindicator.CometChatStatusIndicator;
import com.google.android.material.card.MaterialCardView;

public final class CometchatConversationsListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView checkboxView;

  @NonNull
  public final ConstraintLayout conversationLeadingView;

  @NonNull
  public final CometChatAvatar conversationsAvatar;

  @NonNull
  public final LinearLayout conversationsItemContainer;

  @NonNull
  public final CometChatStatusIndicator conversationsStatusAndTypeIndicator;

  @NonNull
  public final LinearLayout conversationsTitleView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout subtitleView;

  @NonNull
  public final LinearLayout tailView;

  @NonNull
  public final TextView tvConversationsTitle;

  private CometchatConversationsListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView checkboxView,
      @NonNull ConstraintLayout conversationLeadingView,
      @NonNull CometChatAvatar conversationsAvatar,
      @NonNull LinearLayout conversationsItemContainer,
      @NonNull CometChatStatusIndicator conversationsStatusAndTypeIndicator,
      @NonNull LinearLayout conversationsTitleView, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout subtitleView,
      @NonNull LinearLayout tailView, @NonNull TextView tvConversationsTitle) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.conversationLeadingView = conversationLeadingView;
    this.conversationsAvatar = conversationsAvatar;
    this.conversationsItemContainer = conversationsItemContainer;
    this.conversationsStatusAndTypeIndicator = conversationsStatusAndTypeIndicator;
    this.conversationsTitleView = conversationsTitleView;
    this.ivCheckbox = ivCheckbox;
    this.parentLayout = parentLayout;
    this.subtitleView = subtitleView;
    this.tailView = tailView;
    this.tvConversationsTitle = tvConversationsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatConversationsListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created unattached, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatConversationsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_conversations_list_items, parent, false);
    // addView appends the row as the last child of parent, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and checks each required child in turn. The root must be a
   * LinearLayout for the cast of parentLayout and the cast at construction to succeed.
   */
  @NonNull
  public static CometchatConversationsListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_view;
      MaterialCardView checkboxView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.conversation_leading_view;
      ConstraintLayout conversationLeadingView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationLeadingView == null) {
        break missingId;
      }

      id = R.id.conversations_avatar;
      CometChatAvatar conversationsAvatar = (CometChatAvatar) ViewBindings.findChildViewById(rootView, id);
      if (conversationsAvatar == null) {
        break missingId;
      }

      id = R.id.conversations_item_container;
      LinearLayout conversationsItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationsItemContainer == null) {
        break missingId;
      }

      // CometChatStatusIndicator is a custom view type, so a different view under this ID makes
      // the cast throw ClassCastException.
      id = R.id.conversations_status_and_type_indicator;
      CometChatStatusIndicator conversationsStatusAndTypeIndicator = (CometChatStatusIndicator) ViewBindings.findChildViewById(rootView, id);
      if (conversationsStatusAndTypeIndicator == null) {
        break missingId;
      }

      id = R.id.conversations_title_view;
      LinearLayout conversationsTitleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationsTitleView == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so the root is used directly. This cast
      // throws ClassCastException for a root that is not a LinearLayout, after the first seven
      // lookups pass.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.subtitle_view;
      LinearLayout subtitleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tail_view;
      LinearLayout tailView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tailView == null) {
        break missingId;
      }

      id = R.id.tv_conversations_title;
      TextView tvConversationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConversationsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // argument, so rootView and parentLayout hold the same object.
      return new CometchatConversationsListItemsBinding((LinearLayout) rootView, checkboxView,
          conversationLeadingView, conversationsAvatar, conversationsItemContainer,
          conversationsStatusAndTypeIndicator, conversationsTitleView, ivCheckbox, parentLayout,
          subtitleView, tailView, tvConversationsTitle);
    }
    // Example: a row layout without tail_view passes all earlier checks, breaks with id set to
    // R.id.tail_view, and gives a message ending in :id/tail_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
