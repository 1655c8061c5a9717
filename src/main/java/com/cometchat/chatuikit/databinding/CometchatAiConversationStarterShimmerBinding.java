/*
 * Exposes the root LinearLayout of the cometchat_ai_conversation_starter_shimmer layout through
 * the ViewBinding interface. Both inflate overloads end in bind, which only rejects null and casts
 * the root, because this layout has no child views to look up.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cometchat.chatuikit.R;

public final class CometchatAiConversationStarterShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CometchatAiConversationStarterShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatAiConversationStarterShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAiConversationStarterShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, because inflating with true would return the parent
    // instead of the layout's root, and bind needs the root. When the flag is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.cometchat_ai_conversation_starter_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAiConversationStarterShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
    return new CometchatAiConversationStarterShimmerBinding((LinearLayout) rootView);
  }
}
