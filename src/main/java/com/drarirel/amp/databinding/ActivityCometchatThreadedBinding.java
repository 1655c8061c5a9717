/*
 * Holds typed references into the activity_cometchat_threaded layout under a ConstraintLayout
 * root. The children are a ConstraintLayout header, an ImageView, two TextViews, and a CometChat
 * thread header, message list and composer. Both inflate overloads produce the view tree and pass
 * it to bind. bind looks up the seven children in a fixed order and builds the binding only when
 * none is missing. Callers reach the views through the public final fields, and getRoot returns
 * the same root view on every call.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.cometchat.chatuikit.messagecomposer.CometChatMessageComposer;
import com.cometchat.chatuikit.messagelist.CometChatMessageList;
import com.cometchat.chatuikit.threadheader.CometChatThreadHeader;

public final class ActivityCometchatThreadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CometChatMessageComposer messageComposer;

  @NonNull
  public final CometChatMessageList messageList;

  @NonNull
  public final CometChatThreadHeader threadHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThread;

  /**
   * Private; bind is the only caller, so every argument here has already been checked for null.
   */
  private ActivityCometchatThreadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivClose,
      @NonNull CometChatMessageComposer messageComposer, @NonNull CometChatMessageList messageList,
      @NonNull CometChatThreadHeader threadHeader, @NonNull TextView tvName,
      @NonNull TextView tvThread) {
    this.rootView = rootView;
    this.header = header;
    this.ivClose = ivClose;
    this.messageComposer = messageComposer;
    this.messageList = messageList;
    this.threadHeader = threadHeader;
    this.tvName = tvName;
    this.tvThread = tvThread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCometchatThreadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that need a container's LayoutParams
    // are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCometchatThreadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of parent; adding it by
    // hand afterwards gives the same tree. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_cometchat_threaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCometchatThreadedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // If header and iv_close are found but message_composer is not, id is still
    // R.id.message_composer when the block exits, and that is the name reported below.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.message_composer;
      CometChatMessageComposer messageComposer = ViewBindings.findChildViewById(rootView, id);
      if (messageComposer == null) {
        break missingId;
      }

      id = R.id.message_list;
      CometChatMessageList messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.thread_header;
      CometChatThreadHeader threadHeader = ViewBindings.findChildViewById(rootView, id);
      if (threadHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_thread;
      TextView tvThread = ViewBindings.findChildViewById(rootView, id);
      if (tvThread == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCometchatThreadedBinding((ConstraintLayout) rootView, header, ivClose,
          messageComposer, messageList, threadHeader, tvName, tvThread);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the fixed
    // prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
