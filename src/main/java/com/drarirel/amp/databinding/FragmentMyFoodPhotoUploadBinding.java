/*
 * Binds fragment_my_food_photo_upload, a ConstraintLayout root with four required children,
 * including btnDummyFeedback and containerDummyButtonFeedback. Instances come only from inflate or
 * bind. bind either finds all four children or throws, naming the first one it could not find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MyFoodHeaderView;
import com.drarirel.amp.uicomponent.MyFoodLoadingView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

public final class FragmentMyFoodPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, final and non-null once the constructor has run.
   */
  @NonNull
  public final V2PrimaryRoundButton btnDummyFeedback;

  @NonNull
  public final FrameLayout containerDummyButtonFeedback;

  @NonNull
  public final MyFoodHeaderView header;

  @NonNull
  public final MyFoodLoadingView layoutMyFoodLoadingView;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentMyFoodPhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull V2PrimaryRoundButton btnDummyFeedback,
      @NonNull FrameLayout containerDummyButtonFeedback, @NonNull MyFoodHeaderView header,
      @NonNull MyFoodLoadingView layoutMyFoodLoadingView) {
    this.rootView = rootView;
    this.btnDummyFeedback = btnDummyFeedback;
    this.containerDummyButtonFeedback = containerDummyButtonFeedback;
    this.header = header;
    this.layoutMyFoodLoadingView = layoutMyFoodLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFoodPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_food_photo_upload, parent, false);
    // The parent is needed only when attaching. With attachToParent false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFoodPhotoUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so a layout missing both header and layoutMyFoodLoadingView
    // reports only header.
    missingId: {
      id = R.id.btnDummyFeedback;
      V2PrimaryRoundButton btnDummyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyFeedback == null) {
        break missingId;
      }

      id = R.id.containerDummyButtonFeedback;
      FrameLayout containerDummyButtonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (containerDummyButtonFeedback == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException here.
      return new FragmentMyFoodPhotoUploadBinding((ConstraintLayout) rootView, btnDummyFeedback,
          containerDummyButtonFeedback, header, layoutMyFoodLoadingView);
    }
    // getResourceName gives the full name of the id that failed, which makes the message point at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
