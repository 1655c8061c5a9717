/*
 * Binds the left-side message row: a linear layout root that wraps a parent linear layout for the
 * message bubble and the bubble view itself. Both inflate overloads inflate the row without
 * attaching it, optionally add it to the parent, and pass the root to bind. bind finds the two
 * children by id and throws, naming the first one missing.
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
import com.cometchat.chatuikit.shared.views.messagebubble.CometChatMessageBubble;

public final class CometchatLeftMessageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageAdapterMessageBubbleParent;

  @NonNull
  public final CometChatMessageBubble messageBubble;

  @NonNull
  public static CometchatLeftMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatLeftMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the row the parent's layout params and returns
    // the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.cometchat_left_message_row, parent, false);
    if (attachToParent) {
      // The row is added by hand, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CometchatLeftMessageRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageAdapterMessageBubbleParent,
      @NonNull CometChatMessageBubble messageBubble) {
    this.rootView = rootView;
    this.messageAdapterMessageBubbleParent = messageAdapterMessageBubbleParent;
    this.messageBubble = messageBubble;
  }

  @NonNull
  public static CometchatLeftMessageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The parent container is looked up before the bubble. If both are missing, only
      // message_adapter_message_bubble_parent is reported, because the first failure breaks out.
      id = R.id.message_adapter_message_bubble_parent;
      LinearLayout messageAdapterMessageBubbleParent = ViewBindings.findChildViewById(rootView, id);
      if (messageAdapterMessageBubbleParent == null) {
        break missingId;
      }

      id = R.id.message_bubble;
      CometChatMessageBubble messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CometchatLeftMessageRowBinding((LinearLayout) rootView,
          messageAdapterMessageBubbleParent, messageBubble);
    }
    // id still holds the id of the lookup that failed, so the exception names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
