/*
 * Keeps typed references to the views of the message option sheet, whose root is a
 * MaterialCardView. inflate creates the layout and defers to bind. bind resolves five children by
 * id and takes the root itself as viewBottomSheet. When a child is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatMessageOptionSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HorizontalScrollView horizontalContainerReactions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView viewBottomSheet;

  /**
   * This field and viewPopupSlider are typed as plain View, so any view class carrying their ids
   * is accepted without a cast failure.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPopupSlider;

  @NonNull
  public final LinearLayout viewReactions;

  private CometchatMessageOptionSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull HorizontalScrollView horizontalContainerReactions,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCardView viewBottomSheet,
      @NonNull View viewDivider, @NonNull View viewPopupSlider, @NonNull LinearLayout viewReactions) {
    this.rootView = rootView;
    this.horizontalContainerReactions = horizontalContainerReactions;
    this.recyclerView = recyclerView;
    this.viewBottomSheet = viewBottomSheet;
    this.viewDivider = viewDivider;
    this.viewPopupSlider = viewPopupSlider;
    this.viewReactions = viewReactions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside inflate. When asked for, it is done by addView below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.cometchat_message_option_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageOptionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.horizontal_container_reactions;
      HorizontalScrollView horizontalContainerReactions = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainerReactions == null) {
        break missingId;
      }

      // This layout uses the id recyclerView, a different resource from the recycler_view id that
      // the popup binding looks up. Renaming one in its layout does not affect the other.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast sits between lookups. If horizontal_container_reactions or recyclerView is
      // missing, the missing-view error is raised first. Otherwise a root that is not a
      // MaterialCardView throws ClassCastException here, before the last three lookups.
      MaterialCardView viewBottomSheet = (MaterialCardView) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_popup_slider;
      View viewPopupSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupSlider == null) {
        break missingId;
      }

      id = R.id.view_reactions;
      LinearLayout viewReactions = ViewBindings.findChildViewById(rootView, id);
      if (viewReactions == null) {
        break missingId;
      }

      return new CometchatMessageOptionSheetBinding((MaterialCardView) rootView,
          horizontalContainerReactions, recyclerView, viewBottomSheet, viewDivider, viewPopupSlider,
          viewReactions);
    }
    // id is the last value assigned before the break, that is, the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
