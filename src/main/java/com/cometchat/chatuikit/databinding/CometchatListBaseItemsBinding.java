/*
 * Binds a shared list item layout. Its linear layout root holds an avatar and status indicator
 * inside a constraint layout, a checkbox card with its image, title text with its container, a
 * subtitle container and a tail area. Inflation and binding both end in bind, which resolves each
 * child by id in turn and throws, naming the first one missing. The root is also exposed as
 * parentView, so callers hold two fields that refer to one view.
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
import com.google.android.material.card.MaterialCardView;

public final class CometchatListBaseItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatAvatar avatar;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final MaterialCardView checkboxView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final CometChatStatusIndicator statusIndicator;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final LinearLayout tailView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so an instance comes only from bind, after every required child
   * has been found.
   */
  private CometchatListBaseItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatAvatar avatar, @NonNull ConstraintLayout avatarContainer,
      @NonNull MaterialCardView checkboxView, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout parentView, @NonNull CometChatStatusIndicator statusIndicator,
      @NonNull LinearLayout subtitleContainer, @NonNull LinearLayout tailView,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.checkboxView = checkboxView;
    this.ivCheckbox = ivCheckbox;
    this.parentView = parentView;
    this.statusIndicator = statusIndicator;
    this.subtitleContainer = subtitleContainer;
    this.tailView = tailView;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatListBaseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatListBaseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflater returns the item
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.cometchat_list_base_items, parent, false);
    if (attachToParent) {
      // Since the item is attached manually, attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatListBaseItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break reports the view that was not found.
      // Children are checked in the order listed and the search stops at the first gap.
      id = R.id.avatar;
      CometChatAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_view;
      MaterialCardView checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // No lookup happens here: parentView is the root itself, so the layout needs no parent_view
      // id. This step can fail only with ClassCastException, when the root is not a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.status_indicator;
      CometChatStatusIndicator statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.tail_view;
      LinearLayout tailView = ViewBindings.findChildViewById(rootView, id);
      if (tailView == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and parentView are the same object, so changes made through either field affect
      // one view.
      return new CometchatListBaseItemsBinding((LinearLayout) rootView, avatar, avatarContainer,
          checkboxView, ivCheckbox, parentView, statusIndicator, subtitleContainer, tailView,
          titleContainer, tvTitle);
    }
    // For example, if tail_view is absent, the message ends with its package:id/tail_view resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
