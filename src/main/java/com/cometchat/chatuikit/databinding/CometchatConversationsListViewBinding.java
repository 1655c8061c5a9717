/*
 * Binds the conversation list screen layout. It includes a toolbar with title, back, selection
 * count and submit and discard icons, an overflow menu area, the main RecyclerView, and a shimmer
 * frame with its own RecyclerView. It also has empty and error state panels and a retry button.
 * inflate builds the layout and passes its root to bind, which resolves every view by ID in one
 * pass and hands them to the private constructor. Nothing is looked up later, so all fields are
 * non-null once an instance exists. A layout missing any of these IDs fails in bind with a
 * NullPointerException naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shimmer.CometChatShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class CometchatConversationsListViewBinding implements ViewBinding {
  /**
   * Same object as parentLayout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final LinearLayout errorStateView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDiscardSelection;

  @NonNull
  public final ImageView ivEmptyConversations;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivSubmitSelection;

  @NonNull
  public final LinearLayout overflowMenuLayout;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Separate from shimmerRecyclerview; both are RecyclerViews, so swapping them would still
   * compile.
   */
  @NonNull
  public final RecyclerView recyclerviewConversationsList;

  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout shimmerParentLayout;

  @NonNull
  public final RecyclerView shimmerRecyclerview;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvEmptyConversationsSubtitle;

  @NonNull
  public final TextView tvEmptyConversationsTitle;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvSelectionCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind needs no cast here and any view type under view_separator is
   * accepted.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which makes every argument non-null. The argument
   * order must match the call in bind exactly, because many parameters share a type and a swap
   * would compile.
   */
  private CometchatConversationsListViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull LinearLayout customLayout,
      @NonNull LinearLayout emptyStateView, @NonNull LinearLayout errorStateView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDiscardSelection,
      @NonNull ImageView ivEmptyConversations, @NonNull ImageView ivError,
      @NonNull ImageView ivSubmitSelection, @NonNull LinearLayout overflowMenuLayout,
      @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerviewConversationsList,
      @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull LinearLayout shimmerParentLayout, @NonNull RecyclerView shimmerRecyclerview,
      @NonNull LinearLayout toolbar, @NonNull TextView tvEmptyConversationsSubtitle,
      @NonNull TextView tvEmptyConversationsTitle, @NonNull TextView tvErrorSubtitle,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvSelectionCount,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.customLayout = customLayout;
    this.emptyStateView = emptyStateView;
    this.errorStateView = errorStateView;
    this.ivBack = ivBack;
    this.ivDiscardSelection = ivDiscardSelection;
    this.ivEmptyConversations = ivEmptyConversations;
    this.ivError = ivError;
    this.ivSubmitSelection = ivSubmitSelection;
    this.overflowMenuLayout = overflowMenuLayout;
    this.parentLayout = parentLayout;
    this.recyclerviewConversationsList = recyclerviewConversationsList;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerParentLayout = shimmerParentLayout;
    this.shimmerRecyclerview = shimmerRecyclerview;
    this.toolbar = toolbar;
    this.tvEmptyConversationsSubtitle = tvEmptyConversationsSubtitle;
    this.tvEmptyConversationsTitle = tvEmptyConversationsTitle;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvSelectionCount = tvSelectionCount;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatConversationsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout_ attributes are dropped;
    // LayoutInflater needs a parent to build layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatConversationsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent type without adding the view yet.
    View root = inflater.inflate(R.layout.cometchat_conversations_list_view, parent, false);
    if (attachToParent) {
      // The view is added only on request; a true flag with a null parent fails here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatConversationsListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      // If a view under btn_retry is not a MaterialButton, this cast throws ClassCastException,
      // which is not caught, so the missing-view message covers only absent IDs.
      MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      LinearLayout emptyStateView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.error_state_view;
      LinearLayout errorStateView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_discard_selection;
      ImageView ivDiscardSelection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscardSelection == null) {
        break missingId;
      }

      id = R.id.iv_empty_conversations;
      ImageView ivEmptyConversations = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyConversations == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_submit_selection;
      ImageView ivSubmitSelection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitSelection == null) {
        break missingId;
      }

      id = R.id.overflow_menu_layout;
      LinearLayout overflowMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuLayout == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is not looked up. This cast
      // runs after ten lookups succeed and throws ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerview_conversations_list;
      RecyclerView recyclerviewConversationsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewConversationsList == null) {
        break missingId;
      }

      id = R.id.shimmer_effect_frame;
      // The layout must declare CometChatShimmerFrameLayout, or a subclass, under
      // shimmer_effect_frame for this cast to succeed.
      CometChatShimmerFrameLayout shimmerEffectFrame = (CometChatShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffectFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_parent_layout;
      LinearLayout shimmerParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerParentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_recyclerview;
      RecyclerView shimmerRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerview == null) {
        break missingId;
      }

      // Lookups run in field-name order, so a layout missing both toolbar and tv_title reports
      // toolbar, the earlier one.
      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_conversations_subtitle;
      TextView tvEmptyConversationsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyConversationsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_conversations_title;
      TextView tvEmptyConversationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyConversationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_subtitle;
      TextView tvErrorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_selection_count;
      TextView tvSelectionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // findChildViewById returns a View here, so no cast applies; a null result is still treated
      // as missing.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root is cast for the rootView
      // argument and also passed as parentLayout, so both fields hold one object.
      return new CometchatConversationsListViewBinding((LinearLayout) rootView, btnRetry, customLayout, emptyStateView, errorStateView, ivBack, ivDiscardSelection, ivEmptyConversations, ivError, ivSubmitSelection, overflowMenuLayout, parentLayout, recyclerviewConversationsList, shimmerEffectFrame, shimmerParentLayout, shimmerRecyclerview, toolbar, tvEmptyConversationsSubtitle, tvEmptyConversationsTitle, tvErrorSubtitle, tvErrorTitle, tvSelectionCount, tvTitle, viewSeparator);
    }
    // Example: if empty_state_view is absent, the block breaks after btn_retry and custom_layout
    // are found, and the message ends in :id/empty_state_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
