/*
 * Binds the incoming call screen layout. Its linear layout root contains an avatar, title and
 * subtitle text, a call type icon, accept and end call buttons, a relative layout for the incoming
 * call area and an embedded ongoing call view. Inflating and binding both go through bind. bind
 * resolves all nine children by id and either returns a binding holding them or throws, naming the
 * first one it could not find. The root is reached only through getRoot and is not exposed as a
 * separate field.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class CometchatIncomingCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatButton acceptCall;

  @NonNull
  public final CometChatAvatar avatar;

  @NonNull
  public final ImageView callTypeIcon;

  @NonNull
  public final CometChatButton endCall;

  @NonNull
  public final RelativeLayout incomingCallLayout;

  @NonNull
  public final CometChatOngoingCall ongoingCall;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static CometchatIncomingCallLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatIncomingCallLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root picks up its layout params, but attach stays false so the
    // inflater returns the inflated root for bind rather than the parent.
    View root = inflater.inflate(R.layout.cometchat_incoming_call_layout, parent, false);
    if (attachToParent) {
      // Attaching is done manually, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CometchatIncomingCallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatButton acceptCall, @NonNull CometChatAvatar avatar,
      @NonNull ImageView callTypeIcon, @NonNull CometChatButton endCall,
      @NonNull RelativeLayout incomingCallLayout, @NonNull CometChatOngoingCall ongoingCall,
      @NonNull LinearLayout subtitleLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acceptCall = acceptCall;
    this.avatar = avatar;
    this.callTypeIcon = callTypeIcon;
    this.endCall = endCall;
    this.incomingCallLayout = incomingCallLayout;
    this.ongoingCall = ongoingCall;
    this.subtitleLayout = subtitleLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static CometchatIncomingCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the failure path below always reports the view
    // that caused the break. When several views are absent, the order decides which one is
    // reported.
    missingId: {
      id = R.id.accept_call;
      CometChatButton acceptCall = ViewBindings.findChildViewById(rootView, id);
      if (acceptCall == null) {
        break missingId;
      }

      id = R.id.avatar;
      CometChatAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call_type_icon;
      ImageView callTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (callTypeIcon == null) {
        break missingId;
      }

      id = R.id.end_call;
      CometChatButton endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.incoming_call_layout;
      RelativeLayout incomingCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallLayout == null) {
        break missingId;
      }

      // The ongoing call view is required like every other child here. If the layout lacks it,
      // bind throws instead of leaving the field null.
      id = R.id.ongoing_call;
      CometChatOngoingCall ongoingCall = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCall == null) {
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new CometchatIncomingCallLayoutBinding((LinearLayout) rootView, acceptCall, avatar,
          callTypeIcon, endCall, incomingCallLayout, ongoingCall, subtitleLayout, subtitleText,
          titleText);
    }
    // For example, if only title_text is missing, all eight earlier lookups succeed and the
    // message names title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
