/*
 * Binds the cometchat_message_bubble_left layout to ten descendant views plus the root, which is
 * also exposed as the parent field. The two inflate methods produce the root view and pass it to
 * bind. bind checks each required id in turn, and either builds the binding or throws an exception
 * that names the first view it could not find. The views are fixed at construction, so a rebound
 * tree needs a new instance.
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
import com.google.android.material.card.MaterialCardView;

public final class CometchatMessageBubbleLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout footerViewLayout;

  @NonNull
  public final LinearLayout headerViewLayout;

  @NonNull
  public final LinearLayout leadingView;

  @NonNull
  public final MaterialCardView messageBubble;

  /**
   * This is one of the ten views bind requires. If it is missing, binding fails even when the
   * other nine are present.
   */
  @NonNull
  public final LinearLayout messageContainer;

  /**
   * bind fills this field with the root cast to LinearLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout replyBubble;

  @NonNull
  public final LinearLayout statusInfoView;

  @NonNull
  public final LinearLayout viewReplies;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * can be null here.
   */
  private CometchatMessageBubbleLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout contentView,
      @NonNull LinearLayout footerViewLayout, @NonNull LinearLayout headerViewLayout,
      @NonNull LinearLayout leadingView, @NonNull MaterialCardView messageBubble,
      @NonNull LinearLayout messageContainer, @NonNull LinearLayout parent,
      @NonNull LinearLayout replyBubble, @NonNull LinearLayout statusInfoView,
      @NonNull LinearLayout viewReplies) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentView = contentView;
    this.footerViewLayout = footerViewLayout;
    this.headerViewLayout = headerViewLayout;
    this.leadingView = leadingView;
    this.messageBubble = messageBubble;
    this.messageContainer = messageContainer;
    this.parent = parent;
    this.replyBubble = replyBubble;
    this.statusInfoView = statusInfoView;
    this.viewReplies = viewReplies;
  }

  /**
   * This returns the outermost inflated view, the one to add to a parent or return from a
   * view-creating callback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageBubbleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller must attach the returned
    // root before it can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageBubbleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed the parent but told not to attach, so the parent is used only for
    // LayoutParams and the returned view is the layout root. If attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.cometchat_message_bubble_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageBubbleLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each break leaves this block early and skips the return, so control reaches the exception
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.footer_view_layout;
      LinearLayout footerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerViewLayout == null) {
        break missingId;
      }

      id = R.id.header_view_layout;
      LinearLayout headerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLayout == null) {
        break missingId;
      }

      id = R.id.leading_view;
      LinearLayout leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.message_bubble;
      MaterialCardView messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // No id is recorded for this step because the root cannot be found by findChildViewById,
      // which searches only descendants. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.reply_bubble;
      LinearLayout replyBubble = ViewBindings.findChildViewById(rootView, id);
      if (replyBubble == null) {
        break missingId;
      }

      id = R.id.status_info_view;
      LinearLayout statusInfoView = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoView == null) {
        break missingId;
      }

      id = R.id.view_replies;
      LinearLayout viewReplies = ViewBindings.findChildViewById(rootView, id);
      if (viewReplies == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters, which differs from the lookup
      // order only by the parent cast placed before reply_bubble.
      return new CometchatMessageBubbleLeftBinding((LinearLayout) rootView, bottomView, contentView,
          footerViewLayout, headerViewLayout, leadingView, messageBubble, messageContainer, parent,
          replyBubble, statusInfoView, viewReplies);
    }
    // For example, a layout that lacks status_info_view leaves id set to it, and the thrown
    // message ends in :id/status_info_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
