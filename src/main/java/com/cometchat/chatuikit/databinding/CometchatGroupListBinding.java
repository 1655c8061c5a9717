/*
 * Gives typed, non-null access to twenty-four child views of a group list layout whose root is a
 * LinearLayout. They are six TextViews, seven LinearLayouts, five ImageViews, two RecyclerViews, a
 * button, a search box, a shimmer frame and a plain View. The inflate overloads build the tree and
 * hand it to bind, which looks up every child by id in a fixed order. It constructs the object
 * only when all are found. A failed lookup ends bind with a NullPointerException naming that id,
 * so a layout that drops or renames a view fails as soon as it is bound rather than when the view
 * is used.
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
import com.cometchat.chatuikit.shared.views.searchbox.CometChatSearchBox;
import com.cometchat.chatuikit.shimmer.CometChatShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class CometchatGroupListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout customLoadingLayout;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final LinearLayout errorStateView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDiscardSelection;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ImageView ivErrorState;

  @NonNull
  public final ImageView ivSubmitSelection;

  @NonNull
  public final LinearLayout overflowMenuLayout;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final CometChatSearchBox searchBox;

  @NonNull
  public final LinearLayout searchBoxLayout;

  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout shimmerParentLayout;

  @NonNull
  public final RecyclerView shimmerRecyclerviewList;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvEmptyStateSubtitle;

  @NonNull
  public final TextView tvEmptyStateTitle;

  @NonNull
  public final TextView tvErrorStateSubtitle;

  @NonNull
  public final TextView tvErrorStateTitle;

  @NonNull
  public final TextView tvSelectionCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any element class under view_separator satisfies bind.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public static CometchatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root's XML
    // layout params have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call. The parent, if given, only supplies layout params, and
    // addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as its root is a LinearLayout and it contains
   * all the ids below.
   */
  @NonNull
  public static CometchatGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. With both
      // btn_retry and tv_title gone, the break happens at btn_retry and only that name appears.
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.custom_loading_layout;
      LinearLayout customLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLoadingLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.error_state_view;
      LinearLayout errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_discard_selection;
      ImageView ivDiscardSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscardSelection == null) {
        break missingId;
      }

      id = R.id.iv_empty_state;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.iv_error_state;
      ImageView ivErrorState = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorState == null) {
        break missingId;
      }

      id = R.id.iv_submit_selection;
      ImageView ivSubmitSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitSelection == null) {
        break missingId;
      }

      id = R.id.overflow_menu_layout;
      LinearLayout overflowMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuLayout == null) {
        break missingId;
      }

      // The value from findChildViewById is cast to the local's declared type on assignment. So an
      // element with this id but an unrelated class throws ClassCastException here rather than
      // producing null.
      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.search_box;
      CometChatSearchBox searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_box_layout;
      LinearLayout searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }

      // Like the rest, these two library views must exist under rootView with these ids, or bind
      // stops here.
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

      id = R.id.shimmer_recyclerview_list;
      RecyclerView shimmerRecyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerviewList == null) {
        break missingId;
      }

      // toolbar is looked up as a LinearLayout, so the element with this id must be a LinearLayout
      // or a subclass of it.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These locals use shorter names (tvEmptySubtitle, tvEmptyTitle and so on) than the fields
      // they fill; the only link is their position in the constructor call.
      id = R.id.tv_empty_state_subtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_state_subtitle;
      TextView tvErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_error_state_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_selection_count;
      TextView tvSelectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-four views exist.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Arguments are positional and include runs of the same type, such as the six TextViews.
      // Reordering them here or in the constructor would still compile but bind fields to the
      // wrong views.
      return new CometchatGroupListBinding((LinearLayout) rootView, btnRetry, customLoadingLayout,
          emptyStateView, errorStateView, ivBack, ivDiscardSelection, ivEmptyState, ivErrorState,
          ivSubmitSelection, overflowMenuLayout, recyclerViewList, searchBox, searchBoxLayout,
          shimmerEffectFrame, shimmerParentLayout, shimmerRecyclerviewList, toolbar,
          tvEmptySubtitle, tvEmptyTitle, tvErrorSubtitle, tvErrorTitle, tvSelectionCount, tvTitle,
          viewSeparator);
    }
    // id still holds the failing lookup's value. getResourceName turns it into the
    // package:type/entry form, for example ending in id/view_separator when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances exist only after bind has checked every argument for null.
   */
  private CometchatGroupListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout customLoadingLayout, @NonNull LinearLayout emptyStateView,
      @NonNull LinearLayout errorStateView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDiscardSelection, @NonNull ImageView ivEmptyState,
      @NonNull ImageView ivErrorState, @NonNull ImageView ivSubmitSelection,
      @NonNull LinearLayout overflowMenuLayout, @NonNull RecyclerView recyclerViewList,
      @NonNull CometChatSearchBox searchBox, @NonNull LinearLayout searchBoxLayout,
      @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull LinearLayout shimmerParentLayout, @NonNull RecyclerView shimmerRecyclerviewList,
      @NonNull LinearLayout toolbar, @NonNull TextView tvEmptyStateSubtitle,
      @NonNull TextView tvEmptyStateTitle, @NonNull TextView tvErrorStateSubtitle,
      @NonNull TextView tvErrorStateTitle, @NonNull TextView tvSelectionCount,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    // Each field is assigned exactly once from its matching parameter, and the final modifier
    // keeps these references fixed for the object's lifetime.
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.customLoadingLayout = customLoadingLayout;
    this.emptyStateView = emptyStateView;
    this.errorStateView = errorStateView;
    this.ivBack = ivBack;
    this.ivDiscardSelection = ivDiscardSelection;
    this.ivEmptyState = ivEmptyState;
    this.ivErrorState = ivErrorState;
    this.ivSubmitSelection = ivSubmitSelection;
    this.overflowMenuLayout = overflowMenuLayout;
    this.recyclerViewList = recyclerViewList;
    this.searchBox = searchBox;
    this.searchBoxLayout = searchBoxLayout;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerParentLayout = shimmerParentLayout;
    this.shimmerRecyclerviewList = shimmerRecyclerviewList;
    this.toolbar = toolbar;
    this.tvEmptyStateSubtitle = tvEmptyStateSubtitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvErrorStateSubtitle = tvErrorStateSubtitle;
    this.tvErrorStateTitle = tvErrorStateTitle;
    this.tvSelectionCount = tvSelectionCount;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }
}
