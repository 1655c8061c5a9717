/*
 * Holds a ConstraintLayout root with a ProgramPrimaryButton, a MaterialCardView, an ImageView, a
 * RecyclerView, a ProgramTextView and two TextViews as final ViewBinding fields.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityChooseTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramPrimaryButton btSave;

  /**
   * cvHeader comes from the Material Components library, unlike the androidx CardView used in
   * other bindings here.
   */
  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvCode is the app's ProgramTextView, while tvDescription and tvEnter are plain TextViews.
   */
  @NonNull
  public final ProgramTextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnter;

  /**
   * Eight parameters in field order; tvDescription and tvEnter share a type, so swapping them
   * compiles but fills the wrong fields.
   */
  private ActivityChooseTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramPrimaryButton btSave, @NonNull MaterialCardView cvHeader,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ProgramTextView tvCode, @NonNull TextView tvDescription, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cvHeader = cvHeader;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
