/*
 * Binds the incoming call card layout. Its card root holds a caller avatar and name, a call type
 * label and icon, accept and decline buttons, and the linear layouts that arrange them into
 * leading, title, subtitle and trailing areas. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order and stops at the first one missing, throwing with
 * that child's resource name. The views it finds are kept as final public fields, so callers set
 * text, images and listeners on them without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CometchatIncomingCallComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView callType;

  @NonNull
  public final ImageView callTypeIcon;

  @NonNull
  public final CometChatAvatar callerAvatar;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final MaterialCardView incomingCallComponent;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout leadingView;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout trailingView;

  @NonNull
  public static CometchatIncomingCallComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatIncomingCallComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root and
    // returns the card itself rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.cometchat_incoming_call_component, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because the view is added here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private CometchatIncomingCallComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView callType,
      @NonNull ImageView callTypeIcon, @NonNull CometChatAvatar callerAvatar,
      @NonNull TextView callerName, @NonNull MaterialButton declineButton,
      @NonNull MaterialCardView incomingCallComponent, @NonNull LinearLayout itemView,
      @NonNull LinearLayout leadingView, @NonNull LinearLayout subtitleContainer,
      @NonNull LinearLayout titleContainer, @NonNull LinearLayout trailingView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.callType = callType;
    this.callTypeIcon = callTypeIcon;
    this.callerAvatar = callerAvatar;
    this.callerName = callerName;
    this.declineButton = declineButton;
    this.incomingCallComponent = incomingCallComponent;
    this.itemView = itemView;
    this.leadingView = leadingView;
    this.subtitleContainer = subtitleContainer;
    this.titleContainer = titleContainer;
    this.trailingView = trailingView;
  }

  @NonNull
  public static CometchatIncomingCallComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first null breaks out with id still set to that child's
    // id, so no later child is searched for once one is missing.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.call_type;
      TextView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.call_type_icon;
      ImageView callTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (callTypeIcon == null) {
        break missingId;
      }

      id = R.id.caller_avatar;
      CometChatAvatar callerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callerAvatar == null) {
        break missingId;
      }

      id = R.id.caller_name;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.decline_button;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // The root card itself is the incoming call component view.
      MaterialCardView incomingCallComponent = (MaterialCardView) rootView;

      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.leading_view;
      LinearLayout leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.trailing_view;
      LinearLayout trailingView = ViewBindings.findChildViewById(rootView, id);
      if (trailingView == null) {
        break missingId;
      }

      // rootView and incomingCallComponent receive the same card. The cast fails with
      // ClassCastException if a view of another type was passed to bind.
      return new CometchatIncomingCallComponentBinding((MaterialCardView) rootView, acceptButton,
          callType, callTypeIcon, callerAvatar, callerName, declineButton,
          incomingCallComponent, itemView, leadingView, subtitleContainer, titleContainer,
          trailingView);
    }
    // getResourceName turns the integer id into a readable name. For example, a missing decline
    // button is reported as the message prefix followed by its package:id/decline_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
