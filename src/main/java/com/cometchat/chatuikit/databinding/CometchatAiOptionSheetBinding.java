/*
 * Binds the cometchat_ai_option_sheet layout, whose root is a MaterialCardView holding a
 * RecyclerView and a slider view. inflate builds the tree, and bind finds those two children by
 * ID, reporting the first missing one by resource name in a NullPointerException. The root is
 * exposed twice, through getRoot and as viewBottomSheet, and both refer to the same card.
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

public final class CometchatAiOptionSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView. bind takes it from the root view instead of looking it up.
   */
  @NonNull
  public final MaterialCardView viewBottomSheet;

  @NonNull
  public final View viewPopupSlider;

  private CometchatAiOptionSheetBinding(@NonNull MaterialCardView rootView,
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
  public static CometchatAiOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAiOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the card itself, not the parent, is returned and bound. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cometchat_ai_option_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAiOptionSheetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById searches only the root's descendants and
      // this view is the root. It is cast directly, and a root that is not a card throws
      // ClassCastException.
      MaterialCardView viewBottomSheet = (MaterialCardView) rootView;

      id = R.id.view_popup_slider;
      // Typed as plain View, so any view class declared under view_popup_slider satisfies this
      // lookup.
      View viewPopupSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupSlider == null) {
        break missingId;
      }

      return new CometchatAiOptionSheetBinding((MaterialCardView) rootView, recyclerView,
          viewBottomSheet, viewPopupSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
