/*
 * Binds the views of the fragment_add_my_food_photo layout to typed fields. inflate loads the
 * layout without attaching it, adds it to the parent only on request, then passes the root to
 * bind. bind looks up twelve children by id in a fixed order and builds the binding only when
 * every one is found. The first id with no view ends the lookup, and its resource name goes into a
 * NullPointerException, so a returned binding never holds a null field. Callers reach the views
 * through the public final fields and the layout through getRoot.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.addphoto.ZoomCameraSelectionView;

public final class FragmentAddMyFoodPhotoBinding implements ViewBinding {
  /**
   * Top-level layout of the screen; bind fills it by casting the view it was given, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFavoriteFood;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final TextView btnOpenSettings;

  @NonNull
  public final ImageView btnTextLog;

  @NonNull
  public final View flashPlaceholder;

  /**
   * A ConstraintLayout Group shows or hides the views it references together; it is a helper, not
   * a parent of those views.
   */
  @NonNull
  public final Group groupOpenSettings;

  /**
   * CameraX view that displays the camera preview stream.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvNoCameraAccess;

  @NonNull
  public final ZoomCameraSelectionView zoomCameraSelection;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all
   * twelve lookups returned non-null views.
   */
  private FragmentAddMyFoodPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCapture, @NonNull ImageView btnClose, @NonNull ImageView btnFavoriteFood,
      @NonNull ImageView btnFlash, @NonNull ImageView btnGallery, @NonNull TextView btnOpenSettings,
      @NonNull ImageView btnTextLog, @NonNull View flashPlaceholder,
      @NonNull Group groupOpenSettings, @NonNull PreviewView previewView,
      @NonNull TextView tvNoCameraAccess, @NonNull ZoomCameraSelectionView zoomCameraSelection) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnFavoriteFood = btnFavoriteFood;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnOpenSettings = btnOpenSettings;
    this.btnTextLog = btnTextLog;
    this.flashPlaceholder = flashPlaceholder;
    this.groupOpenSettings = groupOpenSettings;
    this.previewView = previewView;
    this.tvNoCameraAccess = tvNoCameraAccess;
    this.zoomCameraSelection = zoomCameraSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMyFoodPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params matching the parent but
    // leaves adding it to the next step; parent must not be null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_add_my_food_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMyFoodPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks past the return, leaving id set to the missing view. For example,
    // if btnFlash is absent, the first three views are found, id becomes R.id.btnFlash, and the
    // message names a resource of the form package:id/btnFlash.
    missingId: {
      id = R.id.btnCapture;
      // The generic return type is inferred from the variable, so an id that points at a view of
      // another class fails here with a ClassCastException instead of reaching the error path.
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFavoriteFood;
      ImageView btnFavoriteFood = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteFood == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnOpenSettings;
      TextView btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.btnTextLog;
      ImageView btnTextLog = ViewBindings.findChildViewById(rootView, id);
      if (btnTextLog == null) {
        break missingId;
      }

      id = R.id.flashPlaceholder;
      View flashPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flashPlaceholder == null) {
        break missingId;
      }

      id = R.id.groupOpenSettings;
      Group groupOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenSettings == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvNoCameraAccess;
      TextView tvNoCameraAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCameraAccess == null) {
        break missingId;
      }

      id = R.id.zoomCameraSelection;
      ZoomCameraSelectionView zoomCameraSelection = ViewBindings.findChildViewById(rootView, id);
      if (zoomCameraSelection == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentAddMyFoodPhotoBinding((ConstraintLayout) rootView, btnCapture, btnClose,
          btnFavoriteFood, btnFlash, btnGallery, btnOpenSettings, btnTextLog, flashPlaceholder,
          groupOpenSettings, previewView, tvNoCameraAccess, zoomCameraSelection);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
