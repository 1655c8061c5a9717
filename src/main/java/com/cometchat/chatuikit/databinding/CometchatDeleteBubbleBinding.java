/*
 * Binds the delete bubble layout, a linear layout root with an icon and a text view, to a typed
 * holder. Inflation goes through bind, which looks up the image first and the text second. On the
 * first absent view it stops and throws with that view's resource name, and it casts the root to
 * LinearLayout only when both children are found.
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

public final class CometchatDeleteBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cometchatDeleteBubbleImageView;

  @NonNull
  public final TextView cometchatDeleteBubbleTextView;

  private CometchatDeleteBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cometchatDeleteBubbleImageView,
      @NonNull TextView cometchatDeleteBubbleTextView) {
    this.rootView = rootView;
    this.cometchatDeleteBubbleImageView = cometchatDeleteBubbleImageView;
    this.cometchatDeleteBubbleTextView = cometchatDeleteBubbleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatDeleteBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatDeleteBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_delete_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatDeleteBubbleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing only the image view's ID is
      // reported.
      id = R.id.cometchat_delete_bubble_image_view;
      ImageView cometchatDeleteBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteBubbleImageView == null) {
        break missingId;
      }

      id = R.id.cometchat_delete_bubble_text_view;
      TextView cometchatDeleteBubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteBubbleTextView == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type throws ClassCastException only after both
      // lookups succeed.
      return new CometchatDeleteBubbleBinding((LinearLayout) rootView, cometchatDeleteBubbleImageView, cometchatDeleteBubbleTextView);
    }
    // getResourceName turns the int ID into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
