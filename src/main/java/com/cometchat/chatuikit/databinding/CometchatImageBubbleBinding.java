/*
 * Binds the image bubble layout: a LinearLayout root holding a caption, a shaped image inside a
 * card, and a progress bar. inflate builds the tree, and bind looks up the four children by id in
 * order, throwing a NullPointerException naming the first one missing; parent is the root itself.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CometchatImageBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialCardView imageViewContainerCard;

  @NonNull
  public final ProgressBar loaderIcon;

  /**
   * Not looked up: bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public static CometchatImageBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatImageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent; when
    // attachToParent is true the parent must be non-null.
    View view = inflater.inflate(R.layout.cometchat_image_bubble, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CometchatImageBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull ShapeableImageView image, @NonNull MaterialCardView imageViewContainerCard,
      @NonNull ProgressBar loaderIcon, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
    this.imageViewContainerCard = imageViewContainerCard;
    this.loaderIcon = loaderIcon;
    this.parent = parent;
  }

  @NonNull
  public static CometchatImageBubbleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run caption, image, image_view_container_card, then loader_icon; for example, with
    // caption and image present but no container card, the error names image_view_container_card
    // and loader_icon is never searched.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup is cast to ShapeableImageView at this assignment, so a plain ImageView
      // under this id throws ClassCastException instead of breaking out.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_view_container_card;
      MaterialCardView imageViewContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainerCard == null) {
        break missingId;
      }

      id = R.id.loader_icon;
      ProgressBar loaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (loaderIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after the four
      // lookups succeed.
      LinearLayout parent = (LinearLayout) rootView;

      return new CometchatImageBubbleBinding((LinearLayout) rootView, caption, image,
          imageViewContainerCard, loaderIcon, parent);
    }
    // getResourceName yields the package:id/entry form and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
