/*
 * Binds the action bubble layout, a LinearLayout root holding one TextView, into typed fields.
 * Both inflate overloads go through bind, which looks up the text view by ID and casts the root. A
 * layout whose root is not a LinearLayout, or which lacks the text view, therefore fails at bind
 * time rather than at later use.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatActionBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cometchatActionBubbleTextView;

  @NonNull
  public static CometchatActionBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static CometchatActionBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve into LayoutParams for it.
    // Attaching happens below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.cometchat_action_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  private CometchatActionBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cometchatActionBubbleTextView) {
    this.rootView = rootView;
    this.cometchatActionBubbleTextView = cometchatActionBubbleTextView;
  }

  @NonNull
  public static CometchatActionBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cometchat_action_bubble_text_view;
      TextView cometchatActionBubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cometchatActionBubbleTextView == null) {
        break missingId;
      }

      return new CometchatActionBubbleBinding((LinearLayout) rootView,
          cometchatActionBubbleTextView);
    }
    // Here id holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
