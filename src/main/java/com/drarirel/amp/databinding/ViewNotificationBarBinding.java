/*
 * Binds the view_notification_bar layout, a ConstraintLayout holding a ProgramPillButton and an
 * ImageView. Callers either inflate it, with or without a parent, or bind an existing view. Every
 * path ends in bind, which throws if either child is missing.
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
import com.drarirel.amp.uicomponent.ProgramPillButton;

public final class ViewNotificationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramPillButton btnViewDetails;

  @NonNull
  public final ImageView imvStar;

  private ViewNotificationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramPillButton btnViewDetails, @NonNull ImageView imvStar) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.imvStar = imvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that the code after the block can name whichever view was
    // not found.
    missingId: {
      id = R.id.btnViewDetails;
      ProgramPillButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.imvStar;
      ImageView imvStar = ViewBindings.findChildViewById(rootView, id);
      if (imvStar == null) {
        break missingId;
      }

      return new ViewNotificationBarBinding((ConstraintLayout) rootView, btnViewDetails, imvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNotificationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root then gets no layout
    // parameters from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_notification_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
