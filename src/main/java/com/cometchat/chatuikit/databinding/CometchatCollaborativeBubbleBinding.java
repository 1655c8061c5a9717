/*
 * Inflates or binds the collaborative bubble layout and exposes its image card, two image views
 * and four text views as non-null fields. Both inflate overloads hand the inflated root to bind,
 * which resolves seven child ids in a fixed order and passes them to the private constructor. Bind
 * builds the binding only when every child is found. Otherwise it throws a NullPointerException
 * naming the first missing resource, so callers never see a partly filled binding.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the root LinearLayout and one reference per required child of the collaborative bubble
 * layout.
 */
public final class CometchatCollaborativeBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bubbleImageContainer;

  @NonNull
  public final ImageView collaborativeBubbleImage;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a TextView, so any click handling is attached by the caller to this field.
   */
  @NonNull
  public final TextView joinButton;

  /**
   * Held as a TextView and looked up like the other children; bind fails if it is absent.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLastMessageText;

  private CometchatCollaborativeBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bubbleImageContainer, @NonNull ImageView collaborativeBubbleImage,
      @NonNull ImageView icon, @NonNull TextView joinButton, @NonNull TextView separator,
      @NonNull TextView title, @NonNull TextView tvLastMessageText) {
    this.rootView = rootView;
    this.bubbleImageContainer = bubbleImageContainer;
    this.collaborativeBubbleImage = collaborativeBubbleImage;
    this.icon = icon;
    this.joinButton = joinButton;
    this.separator = separator;
    this.title = title;
    this.tvLastMessageText = tvLastMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatCollaborativeBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCollaborativeBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while the explicit addView below attaches
    // the view, so bind always gets the bubble root. If parent is null and attachToParent is true,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cometchat_collaborative_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCollaborativeBubbleBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that, after a break, the error path reports the view that was
    // missing.
    int id;
    // Lookups run in the order bubble_image_container, collaborative_bubble_image, icon,
    // join_button, separator, title, tv_last_message_text, and the first null one stops the
    // search.
    missingId: {
      id = R.id.bubble_image_container;
      MaterialCardView bubbleImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImageContainer == null) {
        break missingId;
      }

      id = R.id.collaborative_bubble_image;
      ImageView collaborativeBubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (collaborativeBubbleImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.join_button;
      TextView joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_last_message_text;
      TextView tvLastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageText == null) {
        break missingId;
      }

      // Reached only when all seven children are found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CometchatCollaborativeBubbleBinding((LinearLayout) rootView, bubbleImageContainer,
          collaborativeBubbleImage, icon, joinButton, separator, title, tvLastMessageText);
    }
    // Example: if the first three lookups succeed and join_button returns null, id is
    // R.id.join_button, so the message names join_button even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
