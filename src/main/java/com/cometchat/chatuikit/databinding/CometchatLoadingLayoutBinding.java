/*
 * Binds the loading layout, whose LinearLayout root holds a single ImageView, and exposes the root
 * twice: through getRoot() and as the viewLoading field. bind requires only the image child;
 * inflate builds the tree and delegates to bind.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout viewLoading;

  private CometchatLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout viewLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens by hand, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // viewLoading is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only the root's descendants.
      LinearLayout viewLoading = (LinearLayout) rootView;

      return new CometchatLoadingLayoutBinding((LinearLayout) rootView, ivLoading, viewLoading);
    }
    // Reached only when iv_loading is absent, since that is the only lookup that can break out.
    // The message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
