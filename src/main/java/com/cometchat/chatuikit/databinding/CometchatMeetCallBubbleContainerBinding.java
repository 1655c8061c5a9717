/*
 * Binds the container layout for a meet-call message. Its LinearLayout root holds both a
 * CometChatDeleteBubble and a CometChatMeetCallBubble, so a caller can reach either without
 * further lookups. inflate builds the tree and delegates to bind, which resolves the two children
 * and constructs the binding only when both exist.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.calls.callbubble.CometChatMeetCallBubble;
import com.cometchat.chatuikit.shared.views.deletebubble.CometChatDeleteBubble;

public final class CometchatMeetCallBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both bubbles are required together, so bind fails unless the layout declares both ids.
   */
  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatMeetCallBubble meetBubble;

  @NonNull
  public static CometchatMeetCallBubbleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMeetCallBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_meet_call_bubble_container, parent, false);
    // addView happens before bind, so the root is already attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, so for an inflated binding this is the freshly inflated
    // LinearLayout.
    return rootView;
  }

  private CometchatMeetCallBubbleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble,
      @NonNull CometChatMeetCallBubble meetBubble) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.meetBubble = meetBubble;
  }

  @NonNull
  public static CometchatMeetCallBubbleContainerBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.meet_bubble;
      CometChatMeetCallBubble meetBubble = ViewBindings.findChildViewById(rootView, id);
      if (meetBubble == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after both
      // lookups succeed.
      return new CometchatMeetCallBubbleContainerBinding((LinearLayout) rootView,
          cometchatDeleteTextBubble, meetBubble);
    }
    // Only two ids can reach here: cometchat_delete_text_bubble if the first lookup fails,
    // otherwise meet_bubble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
