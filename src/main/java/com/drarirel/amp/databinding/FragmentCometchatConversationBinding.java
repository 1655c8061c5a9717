/*
 * Binds the fragment_cometchat_conversation layout, whose FrameLayout root holds nine named
 * children: two RelativeLayouts, four ImageViews, a TextView, a FrameLayout and a CometChat
 * conversation list. The two inflate overloads create the tree and call bind. bind looks up the
 * nine children by id one after another, then either returns a complete binding or throws naming
 * the first one absent. The private constructor only stores what bind found, so every public field
 * is non-null and fixed for the life of the object.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.cometchat.chatuikit.conversations.CometChatConversations;

public final class FragmentCometchatConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout conversationHeader;

  @NonNull
  public final CometChatConversations conversationView;

  @NonNull
  public final ImageView imgDiscover;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final RelativeLayout rlMenuIcon;

  @NonNull
  public final TextView tvHeaderName;

  /**
   * Stores the nine children in the order bind found them; private, so no caller can pass a null
   * view.
   */
  private FragmentCometchatConversationBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout conversationHeader, @NonNull CometChatConversations conversationView,
      @NonNull ImageView imgDiscover, @NonNull ImageView imgLogo, @NonNull ImageView imgMenu,
      @NonNull ImageView imgNotification, @NonNull FrameLayout overlayContainer,
      @NonNull RelativeLayout rlMenuIcon, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.conversationHeader = conversationHeader;
    this.conversationView = conversationView;
    this.imgDiscover = imgDiscover;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.overlayContainer = overlayContainer;
    this.rlMenuIcon = rlMenuIcon;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCometchatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the root FrameLayout without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCometchatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so inflate returns the
    // FrameLayout itself; parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cometchat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCometchatConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, and only the first absent view is reported;
    // e.g. with both imgLogo and rlMenuIcon missing, the block exits at imgLogo and the message
    // names imgLogo.
    missingId: {
      id = R.id.conversation_header;
      RelativeLayout conversationHeader = ViewBindings.findChildViewById(rootView, id);
      if (conversationHeader == null) {
        break missingId;
      }

      id = R.id.conversation_view;
      CometChatConversations conversationView = ViewBindings.findChildViewById(rootView, id);
      // The lookup's result is assigned to a CometChatConversations local, so a view with this id
      // of another class throws ClassCastException here instead of returning null.
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.imgDiscover;
      ImageView imgDiscover = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscover == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.rlMenuIcon;
      RelativeLayout rlMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentCometchatConversationBinding((FrameLayout) rootView, conversationHeader,
          conversationView, imgDiscover, imgLogo, imgMenu, imgNotification, overlayContainer,
          rlMenuIcon, tvHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required id, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
