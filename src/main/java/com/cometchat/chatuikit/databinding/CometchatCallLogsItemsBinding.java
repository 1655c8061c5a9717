/*
 * Inflates the call-log list item layout, or wraps an already inflated one, and exposes its
 * avatar, checkbox, title, subtitle and tail views as non-null typed fields. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order and passes the results
 * to the private constructor. If any lookup comes back empty, bind throws instead of returning, so
 * a binding only exists once every field is filled. The fields are final and are set once in the
 * constructor, so callers can read them without null checks.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference per required view of the item layout, and the root under both getRoot and
 * parentView.
 */
public final class CometchatCallLogsItemsBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated item; bind sets parentView to this same object.
   */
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

  /**
   * Not found by id: bind casts the root into this field, so parentView and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final LinearLayout subtitleView;

  @NonNull
  public final LinearLayout tailView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  private CometchatCallLogsItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatAvatar avatar, @NonNull ConstraintLayout avatarContainer,
      @NonNull MaterialCardView checkboxView, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout parentView, @NonNull LinearLayout subtitleContainer,
      @NonNull LinearLayout subtitleView, @NonNull LinearLayout tailView,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.checkboxView = checkboxView;
    this.ivCheckbox = ivCheckbox;
    this.parentView = parentView;
    this.subtitleContainer = subtitleContainer;
    this.subtitleView = subtitleView;
    this.tailView = tailView;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached until a caller adds it.
   */
  @NonNull
  public static CometchatCallLogsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCallLogsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the next step so bind always gets the item root. If attachToParent is true while parent
    // is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cometchat_call_logs_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCallLogsItemsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the first view that was
    // missing, which the error message below reports.
    int id;
    // Each lookup breaks out of this labeled block on null, so the return inside it is reached
    // only when all nine child views are found.
    missingId: {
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

      // A cast of the root rather than a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the subtitle, tail and title lookups run.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.subtitle_container;
      LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      LinearLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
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

      return new CometchatCallLogsItemsBinding((LinearLayout) rootView, avatar, avatarContainer,
          checkboxView, ivCheckbox, parentView, subtitleContainer, subtitleView, tailView,
          titleContainer, tvTitle);
    }
    // Example: if avatar and avatar_container are found but checkbox_view is not, id is still
    // R.id.checkbox_view, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
