/*
 * Binds the cometchat_suggestion_list layout: a LinearLayout root with two RecyclerViews and a
 * CometChatShimmerFrameLayout. parentLayout is not looked up by id. It is the root itself, so
 * parentLayout and getRoot() return the same object. bind checks the three children in order and
 * throws a NullPointerException naming the first missing one. The inflate overloads only create
 * the tree, optionally attach it, and defer to bind.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shimmer.CometChatShimmerFrameLayout;

/**
 * View binding for the layout cometchat_suggestion_list.xml.
 */
public final class CometchatSuggestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns it from the root cast and
   * not from an id lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewSuggestionList;

  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final RecyclerView shimmerRecyclerViewSuggestion;

  private CometchatSuggestionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerViewSuggestionList,
      @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull RecyclerView shimmerRecyclerViewSuggestion) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.recyclerViewSuggestionList = recyclerViewSuggestionList;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerRecyclerViewSuggestion = shimmerRecyclerViewSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the root itself comes back, then adds it to parent only
   * on request; parent must be non-null in that case.
   */
  @NonNull
  public static CometchatSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatSuggestionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taking the root directly means parentLayout needs no null check and can never trigger the
      // missing-view exception. A root that is not a LinearLayout fails here with
      // ClassCastException before any child lookup.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recycler_view_suggestion_list;
      RecyclerView recyclerViewSuggestionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestionList == null) {
        break missingId;
      }

      id = R.id.shimmer_effect_frame;
      CometChatShimmerFrameLayout shimmerEffectFrame = (CometChatShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffectFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_recycler_view_suggestion;
      // Checked last, so it is reported only when the suggestion list RecyclerView and the shimmer
      // frame were both found.
      RecyclerView shimmerRecyclerViewSuggestion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerViewSuggestion == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts give the same instance that
      // parentLayout holds.
      return new CometchatSuggestionListBinding((LinearLayout) rootView, parentLayout, recyclerViewSuggestionList, shimmerEffectFrame, shimmerRecyclerViewSuggestion);
    }
    // Reached only through a break. id still holds the value set just before the failed lookup and
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
