/*
 * Binds the view_tile_path layout: a ConstraintLayout root with a ProgramPillButton, two images, a
 * sub-category LinearLayout, a ProgressBarView, a RequiredPillView and four text views. inflate
 * builds the view tree and delegates to bind. bind resolves the ten children one after another,
 * stops at the first absent id and throws NullPointerException with its resource name, so any
 * binding it returns has every field filled.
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
import com.drarirel.amp.uicomponent.ProgramPillButton;
import com.drarirel.amp.uicomponent.ProgressBarView;

public final class ViewTilePathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProgramPillButton; bind needs the btnResume child to be that class or a subclass.
   */
  @NonNull
  public final ProgramPillButton btnResume;

  @NonNull
  public final ImageView imvOverlay;

  @NonNull
  public final ImageView imvThumbnail;

  @NonNull
  public final LinearLayout llSubCategory;

  @NonNull
  public final ProgressBarView progressView;

  @NonNull
  public final RequiredPillView requiredPill;

  @NonNull
  public final TextView tvCompletion;

  /**
   * Unlike the other text fields this one is a MarqueeTextView, so a tvName child of any other
   * TextView type fails in bind.
   */
  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSubCategory;

  /**
   * Private; the only call is bind's, after each argument has been found.
   */
  private ViewTilePathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramPillButton btnResume, @NonNull ImageView imvOverlay,
      @NonNull ImageView imvThumbnail, @NonNull LinearLayout llSubCategory,
      @NonNull ProgressBarView progressView, @NonNull RequiredPillView requiredPill,
      @NonNull TextView tvCompletion, @NonNull MarqueeTextView tvName, @NonNull TextView tvPoint,
      @NonNull TextView tvSubCategory) {
    this.rootView = rootView;
    this.btnResume = btnResume;
    this.imvOverlay = imvOverlay;
    this.imvThumbnail = imvThumbnail;
    this.llSubCategory = llSubCategory;
    this.progressView = progressView;
    this.requiredPill = requiredPill;
    this.tvCompletion = tvCompletion;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvSubCategory = tvSubCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTilePathBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result stands alone until the caller places getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTilePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the root view instead of parent; that root is what
    // bind and getRoot work with.
    View root = inflater.inflate(R.layout.view_tile_path, parent, false);
    // Attaches manually; parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTilePathBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnResume;
      ProgramPillButton btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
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

      id = R.id.llSubCategory;
      LinearLayout llSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategory == null) {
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

      id = R.id.tvCompletion;
      TextView tvCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletion == null) {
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

      id = R.id.tvSubCategory;
      TextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; a root of another type throws
      // ClassCastException.
      return new ViewTilePathBinding((ConstraintLayout) rootView, btnResume, imvOverlay,
          imvThumbnail, llSubCategory, progressView, requiredPill, tvCompletion, tvName, tvPoint,
          tvSubCategory);
    }
    // id is the last value assigned before the break, so with tvCompletion and tvSubCategory both
    // missing, tvCompletion (checked seventh) is reported and tvSubCategory (tenth) is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
