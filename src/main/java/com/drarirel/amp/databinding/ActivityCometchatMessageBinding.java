/*
 * Wraps the activity_cometchat_message layout: a ConstraintLayout root holding a CometChat message
 * header, message list and message composer. Either inflate overload creates the view tree and
 * hands it to bind. bind finds the three children by id in the order composer, header, list, and
 * throws on the first one absent. Instances are built only after all three are found, and their
 * fields never change afterward.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.cometchat.chatuikit.messagecomposer.CometChatMessageComposer;
import com.cometchat.chatuikit.messageheader.CometChatMessageHeader;
import com.cometchat.chatuikit.messagelist.CometChatMessageList;

public final class ActivityCometchatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CometChatMessageComposer messageComposer;

  @NonNull
  public final CometChatMessageHeader messageHeader;

  @NonNull
  public final CometChatMessageList messageList;

  /**
   * Reached only from bind, after each child has been checked for null.
   */
  private ActivityCometchatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CometChatMessageComposer messageComposer,
      @NonNull CometChatMessageHeader messageHeader, @NonNull CometChatMessageList messageList) {
    this.rootView = rootView;
    this.messageComposer = messageComposer;
    this.messageHeader = messageHeader;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCometchatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, so the caller supplies
    // them when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCometchatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent still supplies
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cometchat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCometchatMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the throw below
    // only when a lookup gave null.
    missingId: {
      id = R.id.message_composer;
      CometChatMessageComposer messageComposer = ViewBindings.findChildViewById(rootView, id);
      if (messageComposer == null) {
        break missingId;
      }

      id = R.id.message_header;
      CometChatMessageHeader messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_list;
      CometChatMessageList messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCometchatMessageBinding((ConstraintLayout) rootView, messageComposer,
          messageHeader, messageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
