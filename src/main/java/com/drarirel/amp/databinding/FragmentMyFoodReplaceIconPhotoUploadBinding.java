/*
 * Binds fragment_my_food_replace_icon_photo_upload, whose only required child is a
 * MyFoodLoadingView under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which returns the binding or throws if that child is absent.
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
import com.drarirel.amp.uicomponent.MyFoodLoadingView;

public final class FragmentMyFoodReplaceIconPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFoodLoadingView layoutMyFoodLoadingView;

  private FragmentMyFoodReplaceIconPhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFoodLoadingView layoutMyFoodLoadingView) {
    this.rootView = rootView;
    this.layoutMyFoodLoadingView = layoutMyFoodLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFoodReplaceIconPhotoUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_my_food_replace_icon_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFoodReplaceIconPhotoUploadBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one failure exit. A null result skips the
    // constructor and reaches the throw with id set to R.id.layoutMyFoodLoadingView.
    missingId: {
      id = R.id.layoutMyFoodLoadingView;
      MyFoodLoadingView layoutMyFoodLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFoodLoadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentMyFoodReplaceIconPhotoUploadBinding((ConstraintLayout) rootView,
          layoutMyFoodLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
