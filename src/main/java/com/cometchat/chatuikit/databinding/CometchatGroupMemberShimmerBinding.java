/*
 * Wraps the group member shimmer layout, keeping only its LinearLayout root; inflate creates the
 * root and bind checks and casts it, with no child lookups.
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

public final class CometchatGroupMemberShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static CometchatGroupMemberShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatGroupMemberShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.cometchat_group_member_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatGroupMemberShimmerBinding bind(@NonNull View rootView) {
    // The only check bind makes; a root that is not a LinearLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CometchatGroupMemberShimmerBinding((LinearLayout) rootView);
  }

  private CometchatGroupMemberShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }
}
