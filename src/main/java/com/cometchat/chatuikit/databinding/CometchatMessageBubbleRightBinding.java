/*
 * Binds the cometchat_message_bubble_right layout and exposes ten views found by id plus the root,
 * which appears both as the root and as the parent field. inflate creates the view tree, and bind
 * walks a fixed list of ids. Each id must resolve before the private constructor runs, and the
 * first unresolved id ends the process with a NullPointerException naming it.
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

public final class CometchatMessageBubbleRightBinding implements ViewBinding {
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
   * bind looks this view up after message_bubble and before the root cast, so its absence is
   * reported ahead of reply_bubble, status_info_view and view_replies.
   */
  @NonNull
  public final LinearLayout messageContainer;

  /**
   * The root itself is cast, so this field and getRoot return the same object.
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
   * The only caller is bind, and only after every lookup has passed, so all fields end up
   * non-null.
   */
  private CometchatMessageBubbleRightBinding(@NonNull LinearLayout rootView,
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
   * Callers add this view to their hierarchy. The other fields are views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageBubbleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and its layout_ attributes are not applied because no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageBubbleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching turned off makes the returned view the inflated root rather than
    // the parent, which bind relies on. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.cometchat_message_bubble_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageBubbleRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets every failed lookup share one error path. A break skips the return
    // and runs the two throwing statements after the block.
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

      // findChildViewById only searches below the root, so the root is cast rather than looked up.
      // This step does not change id, and it throws ClassCastException if the root is not a
      // LinearLayout.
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

      // This is the last of the ten lookups, so passing it guarantees the return below runs.
      id = R.id.view_replies;
      LinearLayout viewReplies = ViewBindings.findChildViewById(rootView, id);
      if (viewReplies == null) {
        break missingId;
      }

      return new CometchatMessageBubbleRightBinding((LinearLayout) rootView, bottomView,
          contentView, footerViewLayout, headerViewLayout, leadingView, messageBubble,
          messageContainer, parent, replyBubble, statusInfoView, viewReplies);
    }
    // For example, if message_container is missing, the six lookups before it have passed, id
    // holds message_container, and the message ends in :id/message_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
