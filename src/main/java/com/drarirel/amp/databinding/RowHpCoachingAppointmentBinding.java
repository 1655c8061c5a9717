/*
 * Binds the row_hp_coaching_appointment layout, exposing its ConstraintLayout root, twelve
 * looked-up child views and a second typed reference to the root as public fields. inflate creates
 * the tree detached, optionally adds it to parent, and then calls bind. bind checks every required
 * child in a fixed order inside a labeled block. A null result breaks out with id set to that
 * child, and the code after the block turns that id into a NullPointerException message. When
 * every lookup succeeds, the private constructor stores all the references.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class RowHpCoachingAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramSecondaryButton btnSecReschedule;

  @NonNull
  public final CardView cvPicture;

  @NonNull
  public final ImageView imvPicture;

  @NonNull
  public final ImageView imvSession;

  @NonNull
  public final ImageView imvSquiggle;

  @NonNull
  public final ConstraintLayout lcRoot;

  @NonNull
  public final LinearLayout llTextContain;

  @NonNull
  public final ProgramTextView tvCancel;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final View vOverlay;

  private RowHpCoachingAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramSecondaryButton btnSecReschedule, @NonNull CardView cvPicture,
      @NonNull ImageView imvPicture, @NonNull ImageView imvSession, @NonNull ImageView imvSquiggle,
      @NonNull ConstraintLayout lcRoot, @NonNull LinearLayout llTextContain,
      @NonNull ProgramTextView tvCancel, @NonNull TextView tvCoach, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvSession, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.btnSecReschedule = btnSecReschedule;
    this.cvPicture = cvPicture;
    this.imvPicture = imvPicture;
    this.imvSession = imvSession;
    this.imvSquiggle = imvSquiggle;
    this.lcRoot = lcRoot;
    this.llTextContain = llTextContain;
    this.tvCancel = tvCancel;
    this.tvCoach = tvCoach;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvSession = tvSession;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHpCoachingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies parent's layout params; attaching happens
    // separately below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.row_hp_coaching_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHpCoachingAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run from btnSecReschedule through vOverlay in the order written. Only the first
    // absent view is reported; for example, with tvCancel and tvDate both missing, the message
    // names tvCancel. Views checked later are never looked up in that case.
    missingId: {
      id = R.id.btnSecReschedule;
      ProgramSecondaryButton btnSecReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSecReschedule == null) {
        break missingId;
      }

      id = R.id.cvPicture;
      CardView cvPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvPicture == null) {
        break missingId;
      }

      id = R.id.imvPicture;
      ImageView imvPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvPicture == null) {
        break missingId;
      }

      id = R.id.imvSession;
      ImageView imvSession = ViewBindings.findChildViewById(rootView, id);
      if (imvSession == null) {
        break missingId;
      }

      id = R.id.imvSquiggle;
      ImageView imvSquiggle = ViewBindings.findChildViewById(rootView, id);
      if (imvSquiggle == null) {
        break missingId;
      }

      // lcRoot is not looked up; it is the root itself cast to ConstraintLayout. It has no null
      // check, and it refers to the same object that getRoot returns. A root of another type
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout lcRoot = (ConstraintLayout) rootView;

      id = R.id.llTextContain;
      LinearLayout llTextContain = ViewBindings.findChildViewById(rootView, id);
      if (llTextContain == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ProgramTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCoach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and lcRoot end up holding one
      // object.
      return new RowHpCoachingAppointmentBinding((ConstraintLayout) rootView, btnSecReschedule,
          cvPicture, imvPicture, imvSession, imvSquiggle, lcRoot, llTextContain, tvCancel, tvCoach,
          tvDate, tvDuration, tvSession, vOverlay);
    }
    // Only a break reaches this point, with id naming the first missing child in the lookup order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
