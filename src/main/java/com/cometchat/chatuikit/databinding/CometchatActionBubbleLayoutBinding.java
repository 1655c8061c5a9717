/*
 * Binds the action bubble wrapper layout, whose LinearLayout root contains a single
 * CometChatActionBubble, so callers reach that view through a typed field. inflate always inflates
 * detached, optionally adds the root to the parent, then delegates to bind. bind is also the entry
 * point for a view inflated elsewhere.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.actionbubble.CometChatActionBubble;

public final class CometchatActionBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatActionBubble cometchatActionBubble;

  @NonNull
  public static CometchatActionBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static CometchatActionBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_action_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  private CometchatActionBubbleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatActionBubble cometchatActionBubble) {
    this.rootView = rootView;
    this.cometchatActionBubble = cometchatActionBubble;
  }

  @NonNull
  public static CometchatActionBubbleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String below can both be named missingId because Java keeps labels in a
    // separate namespace. Breaking out skips the constructor and reaches the error path.
    missingId: {
      id = R.id.cometchat_action_bubble;
      CometChatActionBubble cometchatActionBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatActionBubble == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CometchatActionBubbleLayoutBinding((LinearLayout) rootView, cometchatActionBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
