/*
 * Binds R.layout.cometchat_right_message_row. inflate builds the tree, and bind finds a
 * LinearLayout bubble parent and a CometChatMessageBubble below the root. bind returns both with
 * the LinearLayout root. Unlike layouts whose container is the root itself, the bubble parent here
 * is looked up by id, so it is a separate view beneath the root.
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

public final class CometchatRightMessageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageAdapterMessageBubbleParent;

  @NonNull
  public final CometChatMessageBubble messageBubble;

  private CometchatRightMessageRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageAdapterMessageBubbleParent,
      @NonNull CometChatMessageBubble messageBubble) {
    this.rootView = rootView;
    this.messageAdapterMessageBubbleParent = messageAdapterMessageBubbleParent;
    this.messageBubble = messageBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatRightMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatRightMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the attach step below
    // stays optional. A true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.cometchat_right_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatRightMessageRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The parent is checked first. If both views are absent, the exception names
      // message_adapter_message_bubble_parent, not message_bubble.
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

      // The root is cast only after both lookups succeed, so a non-LinearLayout root with both
      // children present fails here with ClassCastException.
      return new CometchatRightMessageRowBinding((LinearLayout) rootView,
          messageAdapterMessageBubbleParent, messageBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
