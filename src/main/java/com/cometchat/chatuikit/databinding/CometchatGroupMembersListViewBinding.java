/*
 * Turns the group members list screen layout into typed references for its views: toolbar and
 * selection controls, the search card, the member and shimmer RecyclerViews, and the empty, error
 * and custom state layouts. inflate builds the tree from the layout resource with attachToRoot
 * false, optionally adds it to a parent, then calls bind. bind searches each child by id in a
 * fixed order and stops at the first one not found, throwing a NullPointerException whose message
 * names that id. Only when all twenty-seven lookups succeed does it call the private constructor,
 * so each public field of a returned binding refers to a found view, and parentLayout is the root
 * itself.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.card.MaterialCardView;

/**
 * All references are final and set once, so a binding reflects the tree it was bound to; binding
 * again yields a new instance.
 */
public final class CometchatGroupMembersListViewBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyGroupMembersLayout;

  @NonNull
  public final LinearLayout errorGroupMembersLayout;

  /**
   * Typed as EditText, so the view with id et_search must be an EditText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MaterialCardView groupMemberSearchCard;

  @NonNull
  public final LinearLayout groupMembersCustomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDiscardSelection;

  @NonNull
  public final ImageView ivEmptyGroupMembers;

  @NonNull
  public final ImageView ivErrorGroupMembers;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSubmitSelection;

  @NonNull
  public final LinearLayout overflowMenuLayout;

  /**
   * Not looked up: bind stores the root here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerviewGroupMembersList;

  @NonNull
  public final MaterialButton retryBtn;

  /**
   * bind requires a CometChatShimmerFrameLayout under id shimmer_effect_frame; a view of another
   * type there fails the cast at assignment.
   */
  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout shimmerParentLayout;

  /**
   * Separate from recyclerviewGroupMembersList; each is found by its own id, so both must exist in
   * the layout.
   */
  @NonNull
  public final RecyclerView shimmerRecyclerviewGroupMembersList;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvEmptyGroupMembersSubtitle;

  @NonNull
  public final TextView tvEmptyGroupMembersTitle;

  @NonNull
  public final TextView tvErrorGroupMembersSubtitle;

  @NonNull
  public final TextView tvErrorGroupMembersTitle;

  @NonNull
  public final TextView tvSelectionCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type carrying the view_separator id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Inflates with no parent: the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static CometchatGroupMembersListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatGroupMembersListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent, which
    // is what bind needs; a given parent still supplies layout params.
    View view = inflater.inflate(R.layout.cometchat_group_members_list_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind after every view has been found; the parameter order
   * must match the argument order in bind, as many parameters share a type and a swap would still
   * compile.
   */
  private CometchatGroupMembersListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyGroupMembersLayout, @NonNull LinearLayout errorGroupMembersLayout,
      @NonNull EditText etSearch, @NonNull MaterialCardView groupMemberSearchCard,
      @NonNull LinearLayout groupMembersCustomLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivDiscardSelection,
      @NonNull ImageView ivEmptyGroupMembers, @NonNull ImageView ivErrorGroupMembers,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSubmitSelection,
      @NonNull LinearLayout overflowMenuLayout, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerviewGroupMembersList, @NonNull MaterialButton retryBtn,
      @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull LinearLayout shimmerParentLayout,
      @NonNull RecyclerView shimmerRecyclerviewGroupMembersList, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView tvEmptyGroupMembersSubtitle,
      @NonNull TextView tvEmptyGroupMembersTitle, @NonNull TextView tvErrorGroupMembersSubtitle,
      @NonNull TextView tvErrorGroupMembersTitle, @NonNull TextView tvSelectionCount,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.emptyGroupMembersLayout = emptyGroupMembersLayout;
    this.errorGroupMembersLayout = errorGroupMembersLayout;
    this.etSearch = etSearch;
    this.groupMemberSearchCard = groupMemberSearchCard;
    this.groupMembersCustomLayout = groupMembersCustomLayout;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDiscardSelection = ivDiscardSelection;
    this.ivEmptyGroupMembers = ivEmptyGroupMembers;
    this.ivErrorGroupMembers = ivErrorGroupMembers;
    this.ivSearch = ivSearch;
    this.ivSubmitSelection = ivSubmitSelection;
    this.overflowMenuLayout = overflowMenuLayout;
    this.parentLayout = parentLayout;
    this.recyclerviewGroupMembersList = recyclerviewGroupMembersList;
    this.retryBtn = retryBtn;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerParentLayout = shimmerParentLayout;
    this.shimmerRecyclerviewGroupMembersList = shimmerRecyclerviewGroupMembersList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvEmptyGroupMembersSubtitle = tvEmptyGroupMembersSubtitle;
    this.tvEmptyGroupMembersTitle = tvEmptyGroupMembersTitle;
    this.tvErrorGroupMembersSubtitle = tvErrorGroupMembersSubtitle;
    this.tvErrorGroupMembersTitle = tvErrorGroupMembersTitle;
    this.tvSelectionCount = tvSelectionCount;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Works on any already inflated root, whether or not it came from inflate; the root must be a
   * LinearLayout for the casts below.
   */
  @NonNull
  public static CometchatGroupMembersListViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each step stores the id before searching, so after a break id names the first missing view;
    // for example, if the two state layouts and et_search exist but group_member_search_card does
    // not, id is R.id.group_member_search_card and the later lookups never run.
    missingId: {
      id = R.id.empty_group_members_layout;
      // findChildViewById is generic, so the result is cast at this assignment; a view with this
      // id but of another type throws ClassCastException instead of breaking out.
      LinearLayout emptyGroupMembersLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroupMembersLayout == null) {
        break missingId;
      }

      id = R.id.error_group_members_layout;
      LinearLayout errorGroupMembersLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorGroupMembersLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_member_search_card;
      MaterialCardView groupMemberSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSearchCard == null) {
        break missingId;
      }

      id = R.id.group_members_custom_layout;
      LinearLayout groupMembersCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersCustomLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_discard_selection;
      ImageView ivDiscardSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscardSelection == null) {
        break missingId;
      }

      id = R.id.iv_empty_group_members;
      ImageView ivEmptyGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyGroupMembers == null) {
        break missingId;
      }

      id = R.id.iv_error_group_members;
      ImageView ivErrorGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorGroupMembers == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      // Cast rather than searched; a root that is not a LinearLayout throws ClassCastException
      // here, before the fourteen lookups that follow.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerview_group_members_list;
      RecyclerView recyclerviewGroupMembersList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGroupMembersList == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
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

      id = R.id.shimmer_recyclerview_group_members_list;
      RecyclerView shimmerRecyclerviewGroupMembersList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerviewGroupMembersList == null) {
        break missingId;
      }

      // The ids toolbar and toolbar_layout are distinct, and both must be present.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_group_members_subtitle;
      TextView tvEmptyGroupMembersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGroupMembersSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_group_members_title;
      TextView tvEmptyGroupMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGroupMembersTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_group_members_subtitle;
      TextView tvErrorGroupMembersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorGroupMembersSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_error_group_members_title;
      TextView tvErrorGroupMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorGroupMembersTitle == null) {
        break missingId;
      }

      // Every view here is required no matter which state the screen later shows; a layout lacking
      // tv_selection_count cannot be bound at all.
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

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root is passed as both rootView
      // and parentLayout.
      return new CometchatGroupMembersListViewBinding((LinearLayout) rootView,
          emptyGroupMembersLayout, errorGroupMembersLayout, etSearch, groupMemberSearchCard,
          groupMembersCustomLayout, ivBack, ivClear, ivDiscardSelection, ivEmptyGroupMembers,
          ivErrorGroupMembers, ivSearch, ivSubmitSelection, overflowMenuLayout, parentLayout,
          recyclerviewGroupMembersList, retryBtn, shimmerEffectFrame, shimmerParentLayout,
          shimmerRecyclerviewGroupMembersList, toolbar, toolbarLayout, tvEmptyGroupMembersSubtitle,
          tvEmptyGroupMembersTitle, tvErrorGroupMembersSubtitle, tvErrorGroupMembersTitle,
          tvSelectionCount, tvTitle, viewSeparator);
    }
    // getResourceName gives the full name in package:id/entry form, such as one ending in
    // id/tv_title, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
