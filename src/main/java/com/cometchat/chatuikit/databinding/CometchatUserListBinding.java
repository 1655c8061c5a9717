/*
 * Binds the cometchat_user_list layout and exposes its root LinearLayout and twenty-four required
 * children as final fields. The children are a MaterialButton, seven LinearLayouts, five
 * ImageViews, two RecyclerViews, a CometChatSearchBox, a CometChatShimmerFrameLayout, six
 * TextViews and one plain View. Both inflate overloads build the tree and pass it to bind, which
 * checks every id in alphabetical order. It either returns a holder with all fields set or throws
 * a NullPointerException naming the first id it could not resolve. getRoot and getRootView return
 * the same root object, typed as View and as LinearLayout.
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

public final class CometchatUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material library's MaterialButton, so the layout must put a MaterialButton, or a
   * subclass, under btn_retry; a plain Button there fails the cast in bind.
   */
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout customLoadingLayout;

  /**
   * Required like every other child: bind has no optional lookup, so a layout variant that drops
   * this view or errorStateView makes binding throw.
   */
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

  /**
   * Declared with the CometChatShimmerFrameLayout type rather than FrameLayout, so the view under
   * shimmer_effect_frame must be that class or a subclass.
   */
  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout shimmerParentLayout;

  @NonNull
  public final RecyclerView shimmerRecyclerviewList;

  /**
   * Despite the id, this field is a LinearLayout, so the view under toolbar must be a LinearLayout
   * for the cast in bind to pass.
   */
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
   * The only child kept as a plain View, so any widget type under view_separator is accepted and
   * bind needs no cast for it.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public static CometchatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: null parent, so no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns the LinearLayout from getRootView widened to View, so both accessors always yield
    // the same instance.
    return getRootView();
  }

  @NonNull
  public static CometchatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request; parent must be non-null when attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cometchat_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Twenty-five parameters: the root plus each child, in the same alphabetical order bind uses.
   * Many neighbours share a type, so swapping two TextView or ImageView arguments at the call in
   * bind still compiles and binds the wrong views without any error.
   */
  private CometchatUserListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull LinearLayout customLoadingLayout,
      @NonNull LinearLayout emptyStateView, @NonNull LinearLayout errorStateView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDiscardSelection,
      @NonNull ImageView ivEmptyState, @NonNull ImageView ivErrorState,
      @NonNull ImageView ivSubmitSelection, @NonNull LinearLayout overflowMenuLayout,
      @NonNull RecyclerView recyclerViewList, @NonNull CometChatSearchBox searchBox,
      @NonNull LinearLayout searchBoxLayout, @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull LinearLayout shimmerParentLayout, @NonNull RecyclerView shimmerRecyclerviewList,
      @NonNull LinearLayout toolbar, @NonNull TextView tvEmptyStateSubtitle,
      @NonNull TextView tvEmptyStateTitle, @NonNull TextView tvErrorStateSubtitle,
      @NonNull TextView tvErrorStateTitle, @NonNull TextView tvSelectionCount,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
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

  @NonNull
  public static CometchatUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_retry;
      // A missing view comes back as null and is caught by the null check below, while a view of
      // the wrong class fails here with a ClassCastException; the same holds for each cast that
      // follows.
      MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.custom_loading_layout;
      LinearLayout customLoadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customLoadingLayout == null) {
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

      id = R.id.iv_empty_state;
      ImageView ivEmptyState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.iv_error_state;
      ImageView ivErrorState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorState == null) {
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

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.search_box;
      // search_box is checked before search_box_layout, so if both were missing the message would
      // name search_box.
      CometChatSearchBox searchBox = (CometChatSearchBox) ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_box_layout;
      LinearLayout searchBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_effect_frame;
      CometChatShimmerFrameLayout shimmerEffectFrame = (CometChatShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffectFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_parent_layout;
      LinearLayout shimmerParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerParentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_recyclerview_list;
      RecyclerView shimmerRecyclerviewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerviewList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_subtitle;
      TextView tvEmptyStateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_title;
      TextView tvEmptyStateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_state_subtitle;
      TextView tvErrorStateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStateSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_error_state_title;
      TextView tvErrorStateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStateTitle == null) {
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
      // No cast is needed because the field is a plain View. This is the last of the twenty-four
      // checks, so reaching the return below means every id resolved.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; the child arguments
      // follow the constructor's order exactly.
      return new CometchatUserListBinding((LinearLayout) rootView, btnRetry, customLoadingLayout,
          emptyStateView, errorStateView, ivBack, ivDiscardSelection, ivEmptyState, ivErrorState,
          ivSubmitSelection, overflowMenuLayout, recyclerViewList, searchBox, searchBoxLayout,
          shimmerEffectFrame, shimmerParentLayout, shimmerRecyclerviewList, toolbar,
          tvEmptyStateSubtitle, tvEmptyStateTitle, tvErrorStateSubtitle, tvErrorStateTitle,
          tvSelectionCount, tvTitle, viewSeparator);
    }
    // id holds the value set just before the failing lookup. For example, if only tv_title is
    // missing, the twenty-two earlier lookups succeed, id equals R.id.tv_title, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
