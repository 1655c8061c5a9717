/*
 * Wraps the call screen activity layout, whose root LinearLayout is itself the call screen parent
 * container. Unlike layouts with child lookups, bind does no ID search: it checks for null and
 * casts. As a result, getRoot and callScreenParentLayout return the same view.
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

public final class CometchatActivityCometChatCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callScreenParentLayout;

  @NonNull
  public static CometchatActivityCometChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static CometchatActivityCometChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_activity_comet_chat_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  private CometchatActivityCometChatCallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callScreenParentLayout) {
    this.rootView = rootView;
    this.callScreenParentLayout = callScreenParentLayout;
  }

  @NonNull
  public static CometchatActivityCometChatCallBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would let a null through into both @NonNull fields
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException on this cast.
    LinearLayout callScreenParentLayout = (LinearLayout) rootView;
    return new CometchatActivityCometChatCallBinding((LinearLayout) rootView,
        callScreenParentLayout);
  }
}
