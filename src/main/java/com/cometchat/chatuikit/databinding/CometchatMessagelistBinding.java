/*
 * Keeps typed references to the message list screen's views, all under a LinearLayout root. They
 * include the message recycler view and a shimmer placeholder list with its frame and container.
 * There are also error views, header, footer and custom containers, a badge, a new-message card
 * and several image views. inflate builds the layout and passes its root to bind. bind looks up
 * sixteen children by id, one after another, and stops at the first missing one with a
 * NullPointerException that names it. A returned binding therefore has every field non-null, and
 * parent is the root itself.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.badge.CometChatBadge;
import com.cometchat.chatuikit.shimmer.CometChatShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class CometchatMessagelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CometChatBadge, so the view under this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CometChatBadge badge;

  @NonNull
  public final LinearLayout customViewLay;

  /**
   * errorMessageListLayout, ivErrorMessageList, tvErrorMessageList and tvErrorMessageListSubtitle
   * are four separate required lookups. bind needs all four in the tree whatever their visibility,
   * and a GONE view is still found by id.
   */
  @NonNull
  public final LinearLayout errorMessageListLayout;

  @NonNull
  public final LinearLayout footerViewLayout;

  @NonNull
  public final LinearLayout headerViewLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivErrorMessageList;

  @NonNull
  public final RelativeLayout messageListLayout;

  @NonNull
  public final MaterialCardView newMessageLayout;

  @NonNull
  public final ImageView paginatingIcon;

  @NonNull
  public final LinearLayout parent;

  /**
   * rvMessageList and shimmerRecyclerviewMessageList are distinct RecyclerView fields with
   * distinct ids. Because both have the same type, swapping their ids in the layout would not be
   * caught by bind.
   */
  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout shimmerParentLayout;

  @NonNull
  public final RecyclerView shimmerRecyclerviewMessageList;

  @NonNull
  public final TextView tvErrorMessageList;

  @NonNull
  public final TextView tvErrorMessageListSubtitle;

  private CometchatMessagelistBinding(@NonNull LinearLayout rootView, @NonNull CometChatBadge badge,
      @NonNull LinearLayout customViewLay, @NonNull LinearLayout errorMessageListLayout,
      @NonNull LinearLayout footerViewLayout, @NonNull LinearLayout headerViewLayout,
      @NonNull ImageView imageView, @NonNull ImageView ivErrorMessageList,
      @NonNull RelativeLayout messageListLayout, @NonNull MaterialCardView newMessageLayout,
      @NonNull ImageView paginatingIcon, @NonNull LinearLayout parent,
      @NonNull RecyclerView rvMessageList, @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull LinearLayout shimmerParentLayout,
      @NonNull RecyclerView shimmerRecyclerviewMessageList, @NonNull TextView tvErrorMessageList,
      @NonNull TextView tvErrorMessageListSubtitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.customViewLay = customViewLay;
    this.errorMessageListLayout = errorMessageListLayout;
    this.footerViewLayout = footerViewLayout;
    this.headerViewLayout = headerViewLayout;
    this.imageView = imageView;
    this.ivErrorMessageList = ivErrorMessageList;
    this.messageListLayout = messageListLayout;
    this.newMessageLayout = newMessageLayout;
    this.paginatingIcon = paginatingIcon;
    this.parent = parent;
    this.rvMessageList = rvMessageList;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerParentLayout = shimmerParentLayout;
    this.shimmerRecyclerviewMessageList = shimmerRecyclerviewMessageList;
    this.tvErrorMessageList = tvErrorMessageList;
    this.tvErrorMessageListSubtitle = tvErrorMessageListSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created detached, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw a NullPointerException before
    // bind runs.
    View root = inflater.inflate(R.layout.cometchat_messagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessagelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badge;
      CometChatBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The id is customView_lay, mixing camel and snake case. The layout must use exactly this
      // name for bind to find it.
      id = R.id.customView_lay;
      LinearLayout customViewLay = ViewBindings.findChildViewById(rootView, id);
      if (customViewLay == null) {
        break missingId;
      }

      id = R.id.error_message_list_layout;
      LinearLayout errorMessageListLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageListLayout == null) {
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

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_error_message_list;
      ImageView ivErrorMessageList = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMessageList == null) {
        break missingId;
      }

      id = R.id.message_list_layout;
      RelativeLayout messageListLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageListLayout == null) {
        break missingId;
      }

      id = R.id.new_message_layout;
      MaterialCardView newMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMessageLayout == null) {
        break missingId;
      }

      id = R.id.paginating_icon;
      ImageView paginatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (paginatingIcon == null) {
        break missingId;
      }

      // The root cast sits after ten lookups. A layout missing any view from badge through
      // paginating_icon reports that id before a wrong root type could raise ClassCastException
      // here.
      LinearLayout parent = (LinearLayout) rootView;

      // Six more lookups follow the cast. For example, if only tv_error_message_list_subtitle is
      // absent, all fifteen earlier lookups succeed and the exception names that last id.
      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.shimmer_effect_frame;
      CometChatShimmerFrameLayout shimmerEffectFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffectFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_parent_layout;
      LinearLayout shimmerParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerParentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_recyclerview_message_list;
      RecyclerView shimmerRecyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerviewMessageList == null) {
        break missingId;
      }

      id = R.id.tv_error_message_list;
      TextView tvErrorMessageList = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageList == null) {
        break missingId;
      }

      id = R.id.tv_error_message_list_subtitle;
      TextView tvErrorMessageListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageListSubtitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parent. The seventeen view
      // arguments after the root were all checked or cast above.
      return new CometchatMessagelistBinding((LinearLayout) rootView, badge, customViewLay,
          errorMessageListLayout, footerViewLayout, headerViewLayout, imageView, ivErrorMessageList,
          messageListLayout, newMessageLayout, paginatingIcon, parent, rvMessageList,
          shimmerEffectFrame, shimmerParentLayout, shimmerRecyclerviewMessageList,
          tvErrorMessageList, tvErrorMessageListSubtitle);
    }
    // id is the last value assigned before the break, that is, the missing view's id. It is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
