/*
 * Gives typed references to the four tile views of the view_carousel_item layout, so callers never
 * look them up by id. inflate builds the view tree and hands its root to bind. bind resolves each
 * child by id in a fixed order and returns a binding only when all four are found; otherwise it
 * throws, naming the first absent id. getRoot returns the same view bind was given.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.common.carousel.titles.ActivityTileView;
import com.drarirel.amp.scenes.common.carousel.titles.PathTileView;
import com.drarirel.amp.scenes.common.carousel.titles.RecommendedTileView;

/**
 * The shared carousel item: one tile view per tile type under a FrameLayout root, all hidden until
 * the holder shows the one its type picks.
 */
public final class ViewCarouselItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a layout with any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivityTileView activityTileView;

  /**
   * This has the same class as recommendedTileView but is a separate view with its own id, so each
   * of the two is set up independently.
   */
  @NonNull
  public final RecommendedTileView highlightsTileView;

  @NonNull
  public final PathTileView pathTileView;

  @NonNull
  public final RecommendedTileView recommendedTileView;

  private ViewCarouselItemBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityTileView activityTileView, @NonNull RecommendedTileView highlightsTileView,
      @NonNull PathTileView pathTileView, @NonNull RecommendedTileView recommendedTileView) {
    this.rootView = rootView;
    this.activityTileView = activityTileView;
    this.highlightsTileView = highlightsTileView;
    this.pathTileView = pathTileView;
    this.recommendedTileView = recommendedTileView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the new root. The parent still supplies layout params, and the view is
    // added by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarouselItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.activityTileView;
      ActivityTileView activityTileView = ViewBindings.findChildViewById(rootView, id);
      if (activityTileView == null) {
        break missingId;
      }

      id = R.id.highlightsTileView;
      RecommendedTileView highlightsTileView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTileView == null) {
        break missingId;
      }

      id = R.id.pathTileView;
      PathTileView pathTileView = ViewBindings.findChildViewById(rootView, id);
      if (pathTileView == null) {
        break missingId;
      }

      id = R.id.recommendedTileView;
      RecommendedTileView recommendedTileView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTileView == null) {
        break missingId;
      }

      return new ViewCarouselItemBinding((FrameLayout) rootView, activityTileView,
          highlightsTileView, pathTileView, recommendedTileView);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // a layout without highlightsTileView ends here with R.id.highlightsTileView, and
    // getResourceName renders it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
