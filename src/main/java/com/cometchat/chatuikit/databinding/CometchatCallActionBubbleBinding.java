/*
 * Binds the call action bubble layout: a LinearLayout root with an icon ImageView and a TextView.
 * inflate creates the tree from the layout resource and calls bind, which finds the icon and then
 * the text by id. When either is missing, bind turns the id into its resource name and throws a
 * NullPointerException with it; otherwise the private constructor stores the root and both views
 * for callers to read.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatCallActionBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cometchatCallActionBubbleIcon;

  @NonNull
  public final TextView cometchatCallActionBubbleText;

  @NonNull
  public static CometchatCallActionBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCallActionBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets layout params; attaching happens just below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_call_action_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCallActionBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cometchat_call_action_bubble_icon;
      ImageView cometchatCallActionBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (cometchatCallActionBubbleIcon == null) {
        break missingId;
      }

      id = R.id.cometchat_call_action_bubble_text;
      TextView cometchatCallActionBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (cometchatCallActionBubbleText == null) {
        break missingId;
      }

      // Reaching here means both lookups returned non-null views; the cast assumes the root is a
      // LinearLayout.
      return new CometchatCallActionBubbleBinding((LinearLayout) rootView,
          cometchatCallActionBubbleIcon, cometchatCallActionBubbleText);
    }
    // Example: with the icon present but the text absent, id still holds the text view id, so the
    // message names cometchat_call_action_bubble_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CometchatCallActionBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cometchatCallActionBubbleIcon,
      @NonNull TextView cometchatCallActionBubbleText) {
    this.rootView = rootView;
    this.cometchatCallActionBubbleIcon = cometchatCallActionBubbleIcon;
    this.cometchatCallActionBubbleText = cometchatCallActionBubbleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
