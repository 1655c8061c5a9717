/*
 * Binds the views of the activity_hp_coaching_schedule_appointment layout to typed fields. The
 * inflate methods create the tree from that layout and pass its root to bind. bind finds fifteen
 * required children by ID, in field order, and hands them to the private constructor. The first
 * absent child stops the search and raises a NullPointerException that names its resource entry.
 * Several fields use app or library view classes, so the layout must declare those exact classes
 * under the matching IDs.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.schedule.views.AppointmentSelectionView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHpCoachingScheduleAppointmentBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; unlike the other fields, it is not found by ID
   * but is the view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three AppointmentSelectionView fields are app classes. Each lookup assigns the found view
   * to that type, so a layout entry of another class under the same ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AppointmentSelectionView asvCallDuration;

  @NonNull
  public final AppointmentSelectionView asvDate;

  @NonNull
  public final AppointmentSelectionView asvTime;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView imvPhoneValid;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must use that class for this
   * ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * tvCancel and tvConfirm are typed as ProgramTextView rather than plain TextView, so their
   * layout entries need that class.
   */
  @NonNull
  public final ProgramTextView tvCancel;

  @NonNull
  public final ProgramTextView tvConfirm;

  @NonNull
  public final TextView tvCredentials;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvInvalidPhone;

  @NonNull
  public final TextView tvPhoneSession;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all fifteen lookups have
   * succeeded.
   */
  private ActivityHpCoachingScheduleAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppointmentSelectionView asvCallDuration, @NonNull AppointmentSelectionView asvDate,
      @NonNull AppointmentSelectionView asvTime, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull ConstraintLayout clTitle, @NonNull EditText etPhoneNumber,
      @NonNull ImageView imvPhoneValid, @NonNull CircleImageView ivAvatar,
      @NonNull ProgramTextView tvCancel, @NonNull ProgramTextView tvConfirm,
      @NonNull TextView tvCredentials, @NonNull TextView tvFullName,
      @NonNull TextView tvInvalidPhone, @NonNull TextView tvPhoneSession,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.asvCallDuration = asvCallDuration;
    this.asvDate = asvDate;
    this.asvTime = asvTime;
    this.clPhoneNumber = clPhoneNumber;
    this.clTitle = clTitle;
    this.etPhoneNumber = etPhoneNumber;
    this.imvPhoneValid = imvPhoneValid;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCredentials = tvCredentials;
    this.tvFullName = tvFullName;
    this.tvInvalidPhone = tvInvalidPhone;
    this.tvPhoneSession = tvPhoneSession;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpCoachingScheduleAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the returned root
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpCoachingScheduleAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root; a non-null parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_hp_coaching_schedule_appointment, parent, false);
    // The root is added by hand only on request; with attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpCoachingScheduleAppointmentBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and only the first failure is reported. For example, if both
      // asvDate and tvTitle are absent, the exception names asvDate alone.
      id = R.id.asvCallDuration;
      AppointmentSelectionView asvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (asvCallDuration == null) {
        break missingId;
      }

      id = R.id.asvDate;
      AppointmentSelectionView asvDate = ViewBindings.findChildViewById(rootView, id);
      if (asvDate == null) {
        break missingId;
      }

      id = R.id.asvTime;
      AppointmentSelectionView asvTime = ViewBindings.findChildViewById(rootView, id);
      if (asvTime == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imvPhoneValid;
      ImageView imvPhoneValid = ViewBindings.findChildViewById(rootView, id);
      if (imvPhoneValid == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ProgramTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ProgramTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCredentials;
      TextView tvCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvCredentials == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvInvalidPhone;
      TextView tvInvalidPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneSession;
      TextView tvPhoneSession = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSession == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups. A root of
      // another type passes every lookup and then fails with ClassCastException instead of the
      // missing-view error.
      return new ActivityHpCoachingScheduleAppointmentBinding((ConstraintLayout) rootView,
          asvCallDuration, asvDate, asvTime, clPhoneNumber, clTitle, etPhoneNumber, imvPhoneValid,
          ivAvatar, tvCancel, tvConfirm, tvCredentials, tvFullName, tvInvalidPhone, tvPhoneSession,
          tvTitle);
    }
    // Converts the last ID tried into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
