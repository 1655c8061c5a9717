/*
 * Wraps the message header layout in an object that holds typed, final references to fifteen
 * views, one of which is the root itself. Both inflate overloads load the layout without attaching
 * it, add it to a parent only when asked, and hand the root to bind. bind looks up fourteen child
 * IDs in a fixed order and builds the binding only once every lookup has succeeded. The first
 * absent ID stops binding with a NullPointerException that names that ID, so a layout that loses
 * one of these views fails here rather than at a later field access.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;
import com.cometchat.chatuikit.shared.views.statusindicator.CometChatStatusIndicator;

/**
 * Instances come only from bind, either directly or through inflate, so every field of a
 * constructed binding refers to a view that existed when it was bound.
 */
public final class CometchatMessageHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as parentLayout, because bind fills both from the
   * single root view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final ImageView ivMessageHeaderBack;

  @NonNull
  public final LinearLayout messageHeaderAuxiliaryView;

  @NonNull
  public final ConstraintLayout messageHeaderAvatarLayout;

  @NonNull
  public final CometChatAvatar messageHeaderAvatarView;

  @NonNull
  public final LinearLayout messageHeaderBackIconLayout;

  @NonNull
  public final LinearLayout messageHeaderCenterLayout;

  @NonNull
  public final CometChatStatusIndicator messageHeaderStatusIndicatorView;

  @NonNull
  public final LinearLayout messageHeaderSubtitleLayout;

  @NonNull
  public final LinearLayout messageHeaderTailView;

  /**
   * This field is not looked up by ID. bind assigns the root view here, so it is identical to
   * getRoot() and is not checked like the other fields.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvMessageHeaderName;

  @NonNull
  public final TextView tvMessageHeaderSubtitle;

  @NonNull
  public final TextView tvMessageHeaderTypingIndicator;

  /**
   * Only bind calls this, after all lookups have succeeded. Many neighbouring parameters share the
   * LinearLayout or TextView type, so the argument order in bind must match this list, because a
   * swapped pair would still compile.
   */
  private CometchatMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endContainer, @NonNull ImageView ivMessageHeaderBack,
      @NonNull LinearLayout messageHeaderAuxiliaryView,
      @NonNull ConstraintLayout messageHeaderAvatarLayout,
      @NonNull CometChatAvatar messageHeaderAvatarView,
      @NonNull LinearLayout messageHeaderBackIconLayout,
      @NonNull LinearLayout messageHeaderCenterLayout,
      @NonNull CometChatStatusIndicator messageHeaderStatusIndicatorView,
      @NonNull LinearLayout messageHeaderSubtitleLayout,
      @NonNull LinearLayout messageHeaderTailView, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout titleView, @NonNull TextView tvMessageHeaderName,
      @NonNull TextView tvMessageHeaderSubtitle,
      @NonNull TextView tvMessageHeaderTypingIndicator) {
    this.rootView = rootView;
    this.endContainer = endContainer;
    this.ivMessageHeaderBack = ivMessageHeaderBack;
    this.messageHeaderAuxiliaryView = messageHeaderAuxiliaryView;
    this.messageHeaderAvatarLayout = messageHeaderAvatarLayout;
    this.messageHeaderAvatarView = messageHeaderAvatarView;
    this.messageHeaderBackIconLayout = messageHeaderBackIconLayout;
    this.messageHeaderCenterLayout = messageHeaderCenterLayout;
    this.messageHeaderStatusIndicatorView = messageHeaderStatusIndicatorView;
    this.messageHeaderSubtitleLayout = messageHeaderSubtitleLayout;
    this.messageHeaderTailView = messageHeaderTailView;
    this.parentLayout = parentLayout;
    this.titleView = titleView;
    this.tvMessageHeaderName = tvMessageHeaderName;
    this.tvMessageHeaderSubtitle = tvMessageHeaderSubtitle;
    this.tvMessageHeaderTypingIndicator = tvMessageHeaderTypingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached hierarchy. The root's layout_ attributes get no parent to
    // produce layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here, so the returned view is the layout's own root, which bind requires,
    // rather than the parent.
    View root = inflater.inflate(R.layout.cometchat_message_header, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageHeaderBinding bind(@NonNull View rootView) {
    // This is reassigned before each lookup so that, after a break, it holds exactly the ID that
    // was not found.
    int id;
    missingId: {
      id = R.id.end_container;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type. A view of another class under this ID therefore throws ClassCastException instead of
      // breaking out.
      LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.iv_message_header_back;
      ImageView ivMessageHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageHeaderBack == null) {
        break missingId;
      }

      id = R.id.message_header_auxiliary_view;
      LinearLayout messageHeaderAuxiliaryView = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderAuxiliaryView == null) {
        break missingId;
      }

      id = R.id.message_header_avatar_layout;
      ConstraintLayout messageHeaderAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderAvatarLayout == null) {
        break missingId;
      }

      id = R.id.message_header_avatar_view;
      CometChatAvatar messageHeaderAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderAvatarView == null) {
        break missingId;
      }

      id = R.id.message_header_back_icon_layout;
      LinearLayout messageHeaderBackIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderBackIconLayout == null) {
        break missingId;
      }

      id = R.id.message_header_center_layout;
      LinearLayout messageHeaderCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderCenterLayout == null) {
        break missingId;
      }

      id = R.id.message_header_status_indicator_view;
      CometChatStatusIndicator messageHeaderStatusIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderStatusIndicatorView == null) {
        break missingId;
      }

      id = R.id.message_header_subtitle_layout;
      LinearLayout messageHeaderSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.message_header_tail_view;
      LinearLayout messageHeaderTailView = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderTailView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes parentLayout. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout, and id is not updated for
      // this step.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_message_header_name;
      TextView tvMessageHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_message_header_subtitle;
      TextView tvMessageHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_message_header_typing_indicator;
      TextView tvMessageHeaderTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHeaderTypingIndicator == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups have returned non-null. rootView is cast
      // again to fill the private root field that getRoot returns.
      return new CometchatMessageHeaderBinding((LinearLayout) rootView, endContainer,
          ivMessageHeaderBack, messageHeaderAuxiliaryView, messageHeaderAvatarLayout,
          messageHeaderAvatarView, messageHeaderBackIconLayout, messageHeaderCenterLayout,
          messageHeaderStatusIndicatorView, messageHeaderSubtitleLayout, messageHeaderTailView,
          parentLayout, titleView, tvMessageHeaderName, tvMessageHeaderSubtitle,
          tvMessageHeaderTypingIndicator);
    }
    // For example, if message_header_avatar_view is absent, the four lookups before it succeed and
    // id still holds that ID. The message then ends with its name in package:type/entry form, and
    // the nine lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
