/*
 * Binds the fragment_my_food_photo_analysis tree: a ConstraintLayout root with a header, a loading
 * view and an info view, each exposed as a final non-null field. Instances come only through
 * inflate or bind. bind throws rather than return a partly filled instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodPhotoAnalysisInfoView;
import com.drarirel.amp.uicomponent.MyFoodHeaderView;
import com.drarirel.amp.uicomponent.MyFoodLoadingView;

public final class FragmentMyFoodPhotoAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFoodHeaderView header;

  @NonNull
  public final MyFoodLoadingView layoutMyFoodLoadingView;

  @NonNull
  public final MyFoodPhotoAnalysisInfoView myFoodPhotoAnalysisView;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked.
   */
  private FragmentMyFoodPhotoAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFoodHeaderView header, @NonNull MyFoodLoadingView layoutMyFoodLoadingView,
      @NonNull MyFoodPhotoAnalysisInfoView myFoodPhotoAnalysisView) {
    this.rootView = rootView;
    this.header = header;
    this.layoutMyFoodLoadingView = layoutMyFoodLoadingView;
    this.myFoodPhotoAnalysisView = myFoodPhotoAnalysisView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFoodPhotoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When an attach is asked for, it is done by hand on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_food_photo_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFoodPhotoAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in the order header, loading view, info view. The first null jumps to the
    // throw with id still set to that view's id.
    missingId: {
      id = R.id.header;
      MyFoodHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutMyFoodLoadingView;
      MyFoodLoadingView layoutMyFoodLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFoodLoadingView == null) {
        break missingId;
      }

      id = R.id.myFoodPhotoAnalysisView;
      MyFoodPhotoAnalysisInfoView myFoodPhotoAnalysisView = ViewBindings.findChildViewById(rootView, id);
      if (myFoodPhotoAnalysisView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentMyFoodPhotoAnalysisBinding((ConstraintLayout) rootView, header,
          layoutMyFoodLoadingView, myFoodPhotoAnalysisView);
    }
    // Turns the failing id into its full resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
