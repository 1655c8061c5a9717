/*
 * Wraps the outgoing-call layout in typed references to its avatar, title and subtitle rows,
 * end-call button and an embedded ongoing-call view. Callers get an instance through inflate,
 * which builds the view tree from the layout resource and may attach it to a parent, or through
 * bind on a tree they already hold. bind looks up ten descendants by id in a fixed sequence and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * All fields are final and set once in the private constructor, so the views a binding refers to
 * cannot be swapped later.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.calls.ongoingcall.CometChatOngoingCall;
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;
import com.cometchat.chatuikit.shared.views.button.CometChatButton;

public final class CometchatOutgoingCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatAvatar avatar;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final CometChatButton endCall;

  @NonNull
  public final LinearLayout endCallLayout;

  @NonNull
  public final CometChatOngoingCall ongoingCall;

  @NonNull
  public final RelativeLayout outgoingCallLayout;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private CometchatOutgoingCallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatAvatar avatar, @NonNull LinearLayout avatarLayout,
      @NonNull CometChatButton endCall, @NonNull LinearLayout endCallLayout,
      @NonNull CometChatOngoingCall ongoingCall, @NonNull RelativeLayout outgoingCallLayout,
      @NonNull LinearLayout subtitleLayout, @NonNull TextView subtitleText,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.endCall = endCall;
    this.endCallLayout = endCallLayout;
    this.ongoingCall = ongoingCall;
    this.outgoingCallLayout = outgoingCallLayout;
    this.subtitleLayout = subtitleLayout;
    this.subtitleText = subtitleText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatOutgoingCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatOutgoingCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent is used just to build the root's
    // layout parameters and the attachment is done below.
    View root = inflater.inflate(R.layout.cometchat_outgoing_call_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatOutgoingCallLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several views are missing the error names the
    // earliest; with both end_call and title_text absent, id is R.id.end_call when the block is
    // left.
    missingId: {
      id = R.id.avatar;
      CometChatAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.end_call;
      CometChatButton endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.end_call_layout;
      LinearLayout endCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (endCallLayout == null) {
        break missingId;
      }

      // The ongoing-call view is resolved like the plain widgets; if the view carrying this id is
      // not a CometChatOngoingCall, the assignment throws ClassCastException instead of returning
      // null.
      id = R.id.ongoing_call;
      CometChatOngoingCall ongoingCall = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCall == null) {
        break missingId;
      }

      id = R.id.outgoing_call_layout;
      RelativeLayout outgoingCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null; the cast also requires the layout
      // root itself to be a LinearLayout.
      return new CometchatOutgoingCallLayoutBinding((LinearLayout) rootView, avatar, avatarLayout,
          endCall, endCallLayout, ongoingCall, outgoingCallLayout, subtitleLayout, subtitleText,
          titleLayout, titleText);
    }
    // id still holds the resource of the failed lookup, so getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
