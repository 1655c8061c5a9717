package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldetro.chatuikit.R;

/**
 * Binding for the summary shimmer layout. No child views are bound, so only the root is kept, and
 * it must be a LinearLayout.
 */
public final class BeldetroAiConversationSummaryShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BeldetroAiConversationSummaryShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroAiConversationSummaryShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroAiConversationSummaryShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not parent.
    View root = inflater.inflate(R.layout.beldetro_ai_conversation_summary_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroAiConversationSummaryShimmerBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, so null is rejected explicitly. The message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BeldetroAiConversationSummaryShimmerBinding((LinearLayout) rootView);
  }
}
