/*
 * Binds the call logs layout, whose LinearLayout root holds a toolbar with back icon, title and
 * overflow menu, a separator, a list RecyclerView, a shimmer frame and a second RecyclerView,
 * empty and error panels with images, titles and subtitles, a retry button and a custom layout.
 * inflate inflates the layout and passes the root to bind, which looks up nineteen children by id
 * in the order of the fields and fails on the first missing one with a NullPointerException naming
 * it. parentLayout is the root itself, not a looked-up child, so it always equals getRoot.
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

public final class CometchatCallLogsBinding implements ViewBinding {
  /**
   * Root view; bind also passes this same object as parentLayout.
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
  public final ImageView ivEmptyState;

  @NonNull
  public final ImageView ivErrorState;

  /**
   * The root LinearLayout itself; it is not found by id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout shimmerParentLayout;

  @NonNull
  public final RecyclerView shimmerRecyclerviewList;

  @NonNull
  public final ImageView toolbarBackIcon;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout toolbarOverflowMenu;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmptyStateSubtitle;

  @NonNull
  public final TextView tvEmptyStateTitle;

  @NonNull
  public final TextView tvErrorStateSubtitle;

  @NonNull
  public final TextView tvErrorStateTitle;

  /**
   * Typed only as View, so bind accepts a view of any class under the separator id.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public static CometchatCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is then detached and its layout params are not built from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand leaves attaching to
    // attachToParent alone; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cometchat_call_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCallLogsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, so the nineteen
    // lookups share one error path.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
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

      // No lookup here: the root is reused, so a root that is not a LinearLayout fails this cast
      // with a ClassCastException rather than the missing-view error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      // The lookup starts from rootView again rather than from shimmerParentLayout, so the frame
      // is found wherever it sits under the root.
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

      id = R.id.toolbar_back_icon;
      ImageView toolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_overflow_menu;
      LinearLayout toolbarOverflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOverflowMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_subtitle;
      TextView tvEmptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_title;
      TextView tvEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_state_subtitle;
      TextView tvErrorStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStateSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_error_state_title;
      TextView tvErrorStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStateTitle == null) {
        break missingId;
      }

      // Last lookup; if every earlier id is present and this one is absent, the exception names
      // view_separator.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the types alone would not catch
      // two TextViews or two LinearLayouts being swapped.
      return new CometchatCallLogsBinding((LinearLayout) rootView, btnRetry, customLayout, emptyStateView, errorStateView, ivEmptyState, ivErrorState, parentLayout, recyclerviewList, shimmerEffectFrame, shimmerParentLayout, shimmerRecyclerviewList, toolbarBackIcon, toolbarLayout, toolbarOverflowMenu, toolbarTitle, tvEmptyStateSubtitle, tvEmptyStateTitle, tvErrorStateSubtitle, tvErrorStateTitle, viewSeparator);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, for
    // example naming btn_retry when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CometchatCallLogsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout customLayout, @NonNull LinearLayout emptyStateView,
      @NonNull LinearLayout errorStateView, @NonNull ImageView ivEmptyState,
      @NonNull ImageView ivErrorState, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerviewList, @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull LinearLayout shimmerParentLayout, @NonNull RecyclerView shimmerRecyclerviewList,
      @NonNull ImageView toolbarBackIcon, @NonNull LinearLayout toolbarLayout,
      @NonNull LinearLayout toolbarOverflowMenu, @NonNull TextView toolbarTitle,
      @NonNull TextView tvEmptyStateSubtitle, @NonNull TextView tvEmptyStateTitle,
      @NonNull TextView tvErrorStateSubtitle, @NonNull TextView tvErrorStateTitle,
      @NonNull View viewSeparator) {
    // Each field is final and assigned once here, so a binding never changes which views it points
    // to.
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.customLayout = customLayout;
    this.emptyStateView = emptyStateView;
    this.errorStateView = errorStateView;
    this.ivEmptyState = ivEmptyState;
    this.ivErrorState = ivErrorState;
    this.parentLayout = parentLayout;
    this.recyclerviewList = recyclerviewList;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerParentLayout = shimmerParentLayout;
    this.shimmerRecyclerviewList = shimmerRecyclerviewList;
    this.toolbarBackIcon = toolbarBackIcon;
    this.toolbarLayout = toolbarLayout;
    this.toolbarOverflowMenu = toolbarOverflowMenu;
    this.toolbarTitle = toolbarTitle;
    this.tvEmptyStateSubtitle = tvEmptyStateSubtitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvErrorStateSubtitle = tvErrorStateSubtitle;
    this.tvErrorStateTitle = tvErrorStateTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
