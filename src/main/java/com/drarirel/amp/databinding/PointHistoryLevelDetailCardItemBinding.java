/*
 * Binds the views of a point-history level card: two ConstraintLayouts for the content and the
 * header, an expand icon, a RecyclerView, a level text and an overlay view. No inflate method is
 * offered, so a caller inflates the card elsewhere and passes its root to bind. bind resolves
 * every child by ID in a fixed order and requires the root itself to be a MaterialCardView.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.google.android.material.card.MaterialCardView;

public final class PointHistoryLevelDetailCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout ctLevelHeader;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final View vOverlay;

  private PointHistoryLevelDetailCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout ctLevelHeader,
      @NonNull ImageView iconExpand, @NonNull RecyclerView recyclerView, @NonNull TextView tvLevel,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ctLevelHeader = ctLevelHeader;
    this.iconExpand = iconExpand;
    this.recyclerView = recyclerView;
    this.tvLevel = tvLevel;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryLevelDetailCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clContent, ct_level_header, icon_expand, recycler_view, tv_level,
    // vOverlay. The first null ends the block with id left at that ID. For example, a missing
    // recycler_view produces a message naming recycler_view, and tv_level and vOverlay are never
    // looked up.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ct_level_header;
      ConstraintLayout ctLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctLevelHeader == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a MaterialCardView. Any other view type throws
      // ClassCastException here, after all six children have already been found.
      return new PointHistoryLevelDetailCardItemBinding((MaterialCardView) rootView, clContent,
          ctLevelHeader, iconExpand, recyclerView, tvLevel, vOverlay);
    }
    // This line is reached only through a break. The resource name makes the failure point to the
    // exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
