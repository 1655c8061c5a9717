/*
 * Binds the shimmer_cometchat_reaction_list layout, whose root is a CometChatShimmerFrameLayout
 * containing a RecyclerView. bind stores the root twice, as rootView and as shimmerEffectFrame,
 * and looks up the RecyclerView by id. inflate creates the layout and routes it through bind, so a
 * binding only exists once the list view has been found.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shimmer.CometChatShimmerFrameLayout;

public final class ShimmerCometchatReactionListBinding implements ViewBinding {
  @NonNull
  private final CometChatShimmerFrameLayout rootView;

  /**
   * Refers to the same object that getRoot returns, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final RecyclerView shimmerRecyclerviewReactionList;

  private ShimmerCometchatReactionListBinding(@NonNull CometChatShimmerFrameLayout rootView,
      @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull RecyclerView shimmerRecyclerviewReactionList) {
    this.rootView = rootView;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerRecyclerviewReactionList = shimmerRecyclerviewReactionList;
  }

  @Override
  @NonNull
  public CometChatShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCometchatReactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. With attachToParent true, the
   * view is then added to it, so the parent must not be null.
   */
  @NonNull
  public static ShimmerCometchatReactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_cometchat_reaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCometchatReactionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // before any missing-id check.
      CometChatShimmerFrameLayout shimmerEffectFrame = (CometChatShimmerFrameLayout) rootView;

      id = R.id.shimmer_recyclerview_reaction_list;
      RecyclerView shimmerRecyclerviewReactionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerviewReactionList == null) {
        break missingId;
      }

      return new ShimmerCometchatReactionListBinding((CometChatShimmerFrameLayout) rootView,
          shimmerEffectFrame, shimmerRecyclerviewReactionList);
    }
    // The message names the list's resource, for example a name ending in
    // id/shimmer_recyclerview_reaction_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
