/*
 * Binds the view_tile_recommendation layout, a ConstraintLayout root with six required children: a
 * ContentPillView, a RequiredPillView, two ImageViews, a MarqueeTextView name and a TextView
 * point. Either inflate overload produces the root and hands it to bind. bind validates the
 * children in the order contentPill, imvOverlay, imvThumbnail, requiredPill, tvName, tvPoint and
 * only then creates the binding.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.common.carousel.titles.ContentPillView;
import com.drarirel.amp.scenes.common.carousel.titles.RequiredPillView;
import com.drarirel.amp.uicomponent.MarqueeTextView;

public final class ViewTileRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Pill view specific to this tile; bind checks its lookup first, so its absence is reported
   * before any other.
   */
  @NonNull
  public final ContentPillView contentPill;

  @NonNull
  public final ImageView imvOverlay;

  @NonNull
  public final ImageView imvThumbnail;

  @NonNull
  public final RequiredPillView requiredPill;

  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private; bind supplies each argument only after its lookup returned non-null.
   */
  private ViewTileRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentPillView contentPill, @NonNull ImageView imvOverlay,
      @NonNull ImageView imvThumbnail, @NonNull RequiredPillView requiredPill,
      @NonNull MarqueeTextView tvName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.contentPill = contentPill;
    this.imvOverlay = imvOverlay;
    this.imvThumbnail = imvThumbnail;
    this.requiredPill = requiredPill;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_tile_recommendation, parent, false);
    // This branch calls addView on parent, so attachToParent true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileRecommendationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentPill;
      ContentPillView contentPill = ViewBindings.findChildViewById(rootView, id);
      if (contentPill == null) {
        break missingId;
      }

      id = R.id.imvOverlay;
      ImageView imvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imvOverlay == null) {
        break missingId;
      }

      id = R.id.imvThumbnail;
      ImageView imvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvThumbnail == null) {
        break missingId;
      }

      id = R.id.requiredPill;
      RequiredPillView requiredPill = ViewBindings.findChildViewById(rootView, id);
      if (requiredPill == null) {
        break missingId;
      }

      id = R.id.tvName;
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a root of a different class throws
      // ClassCastException at this point.
      return new ViewTileRecommendationBinding((ConstraintLayout) rootView, contentPill, imvOverlay,
          imvThumbnail, requiredPill, tvName, tvPoint);
    }
    // Example: a root missing only tvPoint passes five lookups, then id is R.id.tvPoint, and the
    // thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
