/*
 * Inflates or binds the card message container layout and exposes the card bubble view and the
 * root LinearLayout. Bind finds the single child by id and casts the root into parentLayout, then
 * builds the binding. If the bubble is missing it throws, naming the bubble's id.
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
import com.cometchat.chatuikit.shared.views.cardbubble.CometChatCardBubble;

public final class CometchatCardMessageBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatCardBubble ccCardBubble;

  /**
   * Not a lookup: bind stores the root itself here, so parentLayout and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private CometchatCardMessageBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatCardBubble ccCardBubble, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.ccCardBubble = ccCardBubble;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatCardMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCardMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it happens next, and it throws a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_card_message_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCardMessageBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    // Only cc_card_bubble is looked up, so it is the only id the error path can report.
    missingId: {
      id = R.id.cc_card_bubble;
      CometChatCardBubble ccCardBubble = ViewBindings.findChildViewById(rootView, id);
      if (ccCardBubble == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new CometchatCardMessageBubbleLayoutContainerBinding((LinearLayout) rootView,
          ccCardBubble, parentLayout);
    }
    // Reached only when cc_card_bubble is absent, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
