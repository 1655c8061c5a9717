/*
 * Binds the cometchat_message_bubble_center layout. It exposes nine nested layouts and one card
 * view, and the root itself is exposed both through getRoot and as the parent field. bind resolves
 * the views by id in a fixed order and only then calls the private constructor. A missing view
 * stops the process at once with an exception that carries that view's resource name.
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

public final class CometchatMessageBubbleCenterBinding implements ViewBinding {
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
   * This holds the root cast to LinearLayout, not a looked-up child, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout replyBubble;

  @NonNull
  public final LinearLayout statusInfoView;

  @NonNull
  public final LinearLayout viewReplies;

  @NonNull
  public static CometchatMessageBubbleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its own layout_ attributes are not applied until
    // it is added somewhere with suitable LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageBubbleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so that bind always receives the new root. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_message_bubble_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CometchatMessageBubbleCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout contentView,
      @NonNull LinearLayout footerViewLayout, @NonNull LinearLayout headerViewLayout,
      @NonNull LinearLayout leadingView, @NonNull MaterialCardView messageBubble,
      @NonNull LinearLayout parent, @NonNull LinearLayout replyBubble,
      @NonNull LinearLayout statusInfoView, @NonNull LinearLayout viewReplies) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentView = contentView;
    this.footerViewLayout = footerViewLayout;
    this.headerViewLayout = headerViewLayout;
    this.leadingView = leadingView;
    this.messageBubble = messageBubble;
    this.parent = parent;
    this.replyBubble = replyBubble;
    this.statusInfoView = statusInfoView;
    this.viewReplies = viewReplies;
  }

  @NonNull
  public static CometchatMessageBubbleCenterBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so the error can name the missing one.
    int id;
    // The block label works as a goto target: every break jumps past the return straight to the
    // exception code.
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

      // There is no id assignment and no null check here. The root is not among its own children
      // for findChildViewById, so it is cast instead, and id keeps holding message_bubble.
      LinearLayout parent = (LinearLayout) rootView;

      // The lookups resume after the cast. A missing reply_bubble still stops the process before
      // status_info_view and view_replies are checked.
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

      // All ten non-root views were found, and the root is passed twice: once as rootView and once
      // as parent.
      return new CometchatMessageBubbleCenterBinding((LinearLayout) rootView, bottomView,
          contentView, footerViewLayout, headerViewLayout, leadingView, messageBubble, parent,
          replyBubble, statusInfoView, viewReplies);
    }
    // If view_replies were the only absent view, id would hold it and the message would end in
    // :id/view_replies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
