/*
 * Binds the activity_my_food_image_crop layout: inflate builds the view tree and passes its root
 * to bind, which finds the rotate button, the two photo buttons and the crop view by ID, one after
 * another. Each lookup stores its ID in id before searching, so the first one to come back null is
 * the one named in the thrown exception. The private constructor stores them as final fields
 * beside the root only when all four are found.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CropImageView;
import com.drarirel.amp.uicomponent.PrimaryRoundButton;

public final class ActivityMyFoodImageCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final PrimaryRoundButton btnUseOtherPhoto;

  @NonNull
  public final PrimaryRoundButton btnUsePhoto;

  @NonNull
  public final CropImageView cropImageView;

  private ActivityMyFoodImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRotate, @NonNull PrimaryRoundButton btnUseOtherPhoto,
      @NonNull PrimaryRoundButton btnUsePhoto, @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
    this.btnUseOtherPhoto = btnUseOtherPhoto;
    this.btnUsePhoto = btnUsePhoto;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFoodImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFoodImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so one path serves both cases. When attachToParent is true, the
    // root is added to parent explicitly, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_food_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFoodImageCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: if both btnRotate and cropImageView are missing, the
      // exception names btnRotate because it is checked first.
      id = R.id.btnRotate;
      ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnUseOtherPhoto;
      PrimaryRoundButton btnUseOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUseOtherPhoto == null) {
        break missingId;
      }

      id = R.id.btnUsePhoto;
      PrimaryRoundButton btnUsePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePhoto == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. A different root type throws ClassCastException
      // here, even after all children were found.
      return new ActivityMyFoodImageCropBinding((ConstraintLayout) rootView, btnRotate,
          btnUseOtherPhoto, btnUsePhoto, cropImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
