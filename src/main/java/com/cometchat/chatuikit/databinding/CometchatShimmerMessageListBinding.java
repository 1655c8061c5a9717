/*
 * Inflates the message list shimmer layout, which exposes no child views, and wraps only its root
 * LinearLayout. Both inflate overloads pass the new tree to bind. bind only checks the root and
 * casts it, so no lookup can fail by ID.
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

public final class CometchatShimmerMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static CometchatShimmerMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static CometchatShimmerMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.cometchat_shimmer_message_list, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatShimmerMessageListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static CometchatShimmerMessageListBinding bind(@NonNull View rootView) {
    // With no children to look up, the root is the only thing checked; a null root fails here with
    // the parameter name as the message, rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new CometchatShimmerMessageListBinding((LinearLayout) rootView);
  }
}
