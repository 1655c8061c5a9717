/*
 * Binds the view_tile_activity layout, a ConstraintLayout root holding ten required children,
 * among them app-specific views such as ProgressBarView, RequiredPillView and MarqueeTextView.
 * Callers inflate the layout through either inflate overload or pass an existing root to bind.
 * bind checks the ten ids in declaration order and constructs the binding only if all of them
 * resolve; otherwise it throws NullPointerException with the first missing id's name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.common.carousel.titles.RequiredPillView;
import com.drarirel.amp.uicomponent.MarqueeTextView;
import com.drarirel.amp.uicomponent.ProgressBarView;

public final class ViewTileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root, separate from rootView even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView imvOverlay;

  @NonNull
  public final ImageView imvPoint;

  @NonNull
  public final ImageView imvThumbnail;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ProgressBarView progressView;

  @NonNull
  public final RequiredPillView requiredPill;

  /**
   * Typed as MarqueeTextView, so bind only succeeds when the tvName child really is that class or
   * a subclass; a plain TextView with this id fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ViewTileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView imvOverlay,
      @NonNull ImageView imvPoint, @NonNull ImageView imvThumbnail, @NonNull LinearLayout llPoint,
      @NonNull ProgressBarView progressView, @NonNull RequiredPillView requiredPill,
      @NonNull MarqueeTextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.imvOverlay = imvOverlay;
    this.imvPoint = imvPoint;
    this.imvThumbnail = imvThumbnail;
    this.llPoint = llPoint;
    this.progressView = progressView;
    this.requiredPill = requiredPill;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than here so the returned View is always the layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_tile_activity, parent, false);
    // Needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.clBackground;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.imvOverlay;
      ImageView imvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imvOverlay == null) {
        break missingId;
      }

      id = R.id.imvPoint;
      ImageView imvPoint = ViewBindings.findChildViewById(rootView, id);
      if (imvPoint == null) {
        break missingId;
      }

      id = R.id.imvThumbnail;
      ImageView imvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvThumbnail == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBarView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached after all ten lookups; the cast then requires the root to be a
      // ConstraintLayout.
      return new ViewTileActivityBinding((ConstraintLayout) rootView, clBackground, imvOverlay,
          imvPoint, imvThumbnail, llPoint, progressView, requiredPill, tvName, tvPoint, tvStatus);
    }
    // id still holds the value set just before the failed lookup; for example, when imvThumbnail
    // and llPoint are both absent, imvThumbnail's name is reported because it is checked fourth
    // and llPoint fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
