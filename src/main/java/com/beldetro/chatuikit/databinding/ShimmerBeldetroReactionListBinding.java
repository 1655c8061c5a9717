package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;
import com.beldetro.chatuikit.shimmer.BeldeTroShimmerFrameLayout;

/**
 * Binds shimmer_beldetro_reaction_list. The BeldeTroShimmerFrameLayout root is exposed both
 * through getRoot and as shimmerEffectFrame.
 */
public final class ShimmerBeldetroReactionListBinding implements ViewBinding {
  @NonNull
  private final BeldeTroShimmerFrameLayout rootView;

  @NonNull
  public final BeldeTroShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final RecyclerView shimmerRecyclerviewReactionList;

  private ShimmerBeldetroReactionListBinding(@NonNull BeldeTroShimmerFrameLayout rootView,
      @NonNull BeldeTroShimmerFrameLayout shimmerEffectFrame,
      @NonNull RecyclerView shimmerRecyclerviewReactionList) {
    this.rootView = rootView;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerRecyclerviewReactionList = shimmerRecyclerviewReactionList;
  }

  @Override
  @NonNull
  public BeldeTroShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBeldetroReactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBeldetroReactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below.
    View root = inflater.inflate(R.layout.shimmer_beldetro_reaction_list, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBeldetroReactionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The shimmer frame is the root itself, so it cannot be missing. A root of another type
      // throws ClassCastException before the id check.
      BeldeTroShimmerFrameLayout shimmerEffectFrame = (BeldeTroShimmerFrameLayout) rootView;

      // The list is the only looked-up child, so it is the only id the error can name.
      id = R.id.shimmer_recyclerview_reaction_list;
      RecyclerView shimmerRecyclerviewReactionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerviewReactionList == null) {
        break missingId;
      }

      return new ShimmerBeldetroReactionListBinding((BeldeTroShimmerFrameLayout) rootView,
          shimmerEffectFrame, shimmerRecyclerviewReactionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
