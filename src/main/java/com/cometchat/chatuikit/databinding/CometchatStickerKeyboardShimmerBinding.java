/*
 * Inflates the sticker keyboard shimmer layout and wraps only its root LinearLayout, since no
 * child views are exposed. Both inflate overloads hand the tree to bind. bind checks the root for
 * null and casts it, so no child lookup can fail.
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

public final class CometchatStickerKeyboardShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static CometchatStickerKeyboardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootView, which returns the single stored root.
    return getRootView();
  }

  @NonNull
  public static CometchatStickerKeyboardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cometchat_sticker_keyboard_shimmer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatStickerKeyboardShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static CometchatStickerKeyboardShimmerBinding bind(@NonNull View rootView) {
    // With no children to resolve, the root is the only value checked, and a null root fails here
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new CometchatStickerKeyboardShimmerBinding((LinearLayout) rootView);
  }
}
