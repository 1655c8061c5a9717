/*
 * Binds the cometchat_attachment_option_sheet layout, whose root is a MaterialCardView containing
 * a RecyclerView and a slider view. inflate builds the tree and passes its root to bind, which
 * looks up the two children by ID. bind throws a NullPointerException carrying the first missing
 * child's resource name. The card root is available both from getRoot and from the public
 * viewBottomSheet field, and both are the same object.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatAttachmentOptionSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, assigned in bind by casting the root instead of searching for it.
   */
  @NonNull
  public final MaterialCardView viewBottomSheet;

  /**
   * Declared as plain View, so whatever class the layout uses under view_popup_slider is accepted.
   */
  @NonNull
  public final View viewPopupSlider;

  private CometchatAttachmentOptionSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCardView viewBottomSheet,
      @NonNull View viewPopupSlider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewBottomSheet = viewBottomSheet;
    this.viewPopupSlider = viewPopupSlider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatAttachmentOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAttachmentOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the card rather than the parent, and bind needs the
    // card. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_attachment_option_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAttachmentOptionSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is this view, and findChildViewById looks only at descendants, so the root
      // is cast instead. A root that is not a MaterialCardView throws ClassCastException.
      MaterialCardView viewBottomSheet = (MaterialCardView) rootView;

      id = R.id.view_popup_slider;
      View viewPopupSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupSlider == null) {
        break missingId;
      }

      return new CometchatAttachmentOptionSheetBinding((MaterialCardView) rootView, recyclerView,
          viewBottomSheet, viewPopupSlider);
    }
    // Example: if view_popup_slider is absent, recyclerView is found, id ends as
    // R.id.view_popup_slider, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
