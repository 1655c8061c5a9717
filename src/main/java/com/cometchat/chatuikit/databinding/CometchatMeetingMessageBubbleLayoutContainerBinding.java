/*
 * Binds the flex-box container layout that holds a text bubble and a scheduler bubble, and exposes
 * both along with the root. Inflating leads straight to bind, which resolves the two children by
 * id and throws an error naming the first one it cannot find.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.schedulerbubble.CometChatSchedulerBubble;
import com.cometchat.chatuikit.shared.views.textbubble.CometChatTextBubble;
import com.google.android.flexbox.FlexboxLayout;

public final class CometchatMeetingMessageBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final CometChatTextBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatSchedulerBubble cometchatMeetingBubbleContainer;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final FlexboxLayout parentLayout;

  @NonNull
  public static CometchatMeetingMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMeetingMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of the parent. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.cometchat_meeting_message_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  private CometchatMeetingMessageBubbleLayoutContainerBinding(@NonNull FlexboxLayout rootView,
      @NonNull CometChatTextBubble cometchatDeleteTextBubble,
      @NonNull CometChatSchedulerBubble cometchatMeetingBubbleContainer,
      @NonNull FlexboxLayout parentLayout) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.cometchatMeetingBubbleContainer = cometchatMeetingBubbleContainer;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static CometchatMeetingMessageBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      CometChatTextBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      // This is reached only once the text bubble has been found. If this lookup fails, id still
      // holds this value, so the error names cometchat_meeting_bubble_container.
      id = R.id.cometchat_meeting_bubble_container;
      CometChatSchedulerBubble cometchatMeetingBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cometchatMeetingBubbleContainer == null) {
        break missingId;
      }

      // No lookup is done here because the wanted view is the root itself, and findChildViewById
      // only searches below the root. The cast throws ClassCastException if the layout root is not
      // a FlexboxLayout.
      FlexboxLayout parentLayout = (FlexboxLayout) rootView;

      return new CometchatMeetingMessageBubbleLayoutContainerBinding((FlexboxLayout) rootView,
          cometchatDeleteTextBubble, cometchatMeetingBubbleContainer, parentLayout);
    }
    // With two lookups, the message names either cometchat_delete_text_bubble or
    // cometchat_meeting_bubble_container, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
