/*
 * Gives typed access to the eight child views of the view_coach_selection layout. inflate builds
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * child by id in field order and returns the binding only when all eight are found; otherwise it
 * throws, naming the first absent id. The binding only holds references and sets no text,
 * listeners or adapter.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

/**
 * The coach selection screen: a close button, the horizontal list of coaches and the selected
 * coach's picture, texts and schedule button.
 */
public final class ViewCoachSelectionBinding implements ViewBinding {
  /**
   * This is cast from the view that bind receives, so a layout whose root is not a
   * ConstraintLayout fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSchedule;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imvPicture;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvCredentials;

  @NonNull
  public final TextView tvLoveCoach;

  @NonNull
  public final TextView tvMeetWith;

  private ViewCoachSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSchedule,
      @NonNull ImageView imgClose, @NonNull ImageView imvPicture,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAboutMe,
      @NonNull TextView tvCredentials, @NonNull TextView tvLoveCoach,
      @NonNull TextView tvMeetWith) {
    this.rootView = rootView;
    this.btnSchedule = btnSchedule;
    this.imgClose = imgClose;
    this.imvPicture = imvPicture;
    this.recyclerView = recyclerView;
    this.tvAboutMe = tvAboutMe;
    this.tvCredentials = tvCredentials;
    this.tvLoveCoach = tvLoveCoach;
    this.tvMeetWith = tvMeetWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoachSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoachSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. A given
    // parent still supplies layout params, and the view is added to it by hand just below.
    View root = inflater.inflate(R.layout.view_coach_selection, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoachSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both btnSchedule and imvPicture were absent, the
      // exception names btnSchedule.
      id = R.id.btnSchedule;
      Button btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imvPicture;
      ImageView imvPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvPicture == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAboutMe;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tvCredentials;
      TextView tvCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvCredentials == null) {
        break missingId;
      }

      id = R.id.tvLoveCoach;
      TextView tvLoveCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCoach == null) {
        break missingId;
      }

      id = R.id.tvMeetWith;
      TextView tvMeetWith = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetWith == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups found a view, so every public field is
      // non-null.
      return new ViewCoachSelectionBinding((ConstraintLayout) rootView,
          btnSchedule, imgClose, imvPicture, recyclerView, tvAboutMe, tvCredentials, tvLoveCoach, tvMeetWith);
    }
    // id holds the lookup that failed, and getResourceName turns it into package:id/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
