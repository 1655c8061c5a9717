/*
 * Holds typed references to the views of the cometchat_subtitle_view layout: a LinearLayout root
 * with an ImageView, a CometChatMessageReceipt, an inner LinearLayout and three TextViews. Both
 * inflate overloads create the view tree without auto-attaching, optionally add it to the parent,
 * and then call bind. bind resolves all six children by id before the private constructor runs. A
 * missing child stops binding with a NullPointerException naming the first absent id, so callers
 * never get a partly filled binding.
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
import com.cometchat.chatuikit.shared.views.messagereceipt.CometChatMessageReceipt;

/**
 * View binding for the layout cometchat_subtitle_view.xml.
 */
public final class CometchatSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final CometChatMessageReceipt messageReceipts;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final TextView tvLastMessageText;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTypingIndicator;

  /**
   * Private, so every instance comes from bind with all six children already resolved; the fields
   * are final and are never reassigned afterwards.
   */
  private CometchatSubtitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageType, @NonNull CometChatMessageReceipt messageReceipts,
      @NonNull LinearLayout subtitleContainer, @NonNull TextView tvLastMessageText,
      @NonNull TextView tvSenderName, @NonNull TextView tvTypingIndicator) {
    this.rootView = rootView;
    this.ivMessageType = ivMessageType;
    this.messageReceipts = messageReceipts;
    this.subtitleContainer = subtitleContainer;
    this.tvLastMessageText = tvLastMessageText;
    this.tvSenderName = tvSenderName;
    this.tvTypingIndicator = tvTypingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no layout params from
   * a container.
   */
  @NonNull
  public static CometchatSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root rather than the parent. The root is
    // only added by the explicit addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cometchat_subtitle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatSubtitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order written, so when several ids are missing the earliest is
    // reported: with both tv_sender_name and tv_typing_indicator absent, the message names
    // tv_sender_name.
    missingId: {
      id = R.id.iv_message_type;
      ImageView ivMessageType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.message_receipts;
      // If a view with this id exists but is not a CometChatMessageReceipt, the cast throws
      // ClassCastException instead of taking the missing-view path.
      CometChatMessageReceipt messageReceipts = (CometChatMessageReceipt) ViewBindings.findChildViewById(rootView, id);
      if (messageReceipts == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      LinearLayout subtitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_message_text;
      TextView tvLastMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageText == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_typing_indicator;
      TextView tvTypingIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypingIndicator == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new CometchatSubtitleViewBinding((LinearLayout) rootView, ivMessageType,
          messageReceipts, subtitleContainer, tvLastMessageText, tvSenderName, tvTypingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
