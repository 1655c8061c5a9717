/*
 * Holds typed references to the views of the activity_schedule_appointment layout, including four
 * AppointmentSelectionView rows, a phone number field and several ProgramTextView options. inflate
 * creates the view tree from that layout and passes its root to bind. bind finds each of the
 * twelve child views by ID in a fixed order and builds the instance through the private
 * constructor. A missing view stops bind with a NullPointerException naming that view's resource
 * ID, so no partly filled binding is ever returned.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.schedule.views.AppointmentSelectionView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityScheduleAppointmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, held as the ConstraintLayout that bind received and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppointmentSelectionView asvCallDuration;

  @NonNull
  public final AppointmentSelectionView asvDate;

  /**
   * Bound from the view whose ID is asv_email, not asvEmail; the field name and the layout ID
   * differ in spelling.
   */
  @NonNull
  public final AppointmentSelectionView asvEmail;

  @NonNull
  public final AppointmentSelectionView asvTime;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ProgramTextView tvCancel;

  @NonNull
  public final ProgramTextView tvConfirm;

  @NonNull
  public final ProgramTextView tvPhoneCall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeDescription;

  @NonNull
  public final ProgramTextView tvZoom;

  private ActivityScheduleAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppointmentSelectionView asvCallDuration,
      @NonNull AppointmentSelectionView asvDate, @NonNull AppointmentSelectionView asvEmail,
      @NonNull AppointmentSelectionView asvTime, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etPhoneNumber, @NonNull ProgramTextView tvCancel,
      @NonNull ProgramTextView tvConfirm, @NonNull ProgramTextView tvPhoneCall,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeDescription,
      @NonNull ProgramTextView tvZoom) {
    this.rootView = rootView;
    this.asvCallDuration = asvCallDuration;
    this.asvDate = asvDate;
    this.asvEmail = asvEmail;
    this.asvTime = asvTime;
    this.clTitle = clTitle;
    this.etPhoneNumber = etPhoneNumber;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPhoneCall = tvPhoneCall;
    this.tvTitle = tvTitle;
    this.tvTypeDescription = tvTypeDescription;
    this.tvZoom = tvZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching,
    // when asked, happens in the next step and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break out of this labeled block, it names
    // the view that was not found.
    missingId: {
      id = R.id.asvCallDuration;
      // A view with this ID but of some other type makes the cast throw ClassCastException, which
      // the null check does not catch.
      AppointmentSelectionView asvCallDuration = (AppointmentSelectionView) rootView.findViewById(id);
      if (asvCallDuration == null) {
        break missingId;
      }

      id = R.id.asvDate;
      AppointmentSelectionView asvDate = (AppointmentSelectionView) rootView.findViewById(id);
      if (asvDate == null) {
        break missingId;
      }

      id = R.id.asv_email;
      AppointmentSelectionView asvEmail = (AppointmentSelectionView) rootView.findViewById(id);
      if (asvEmail == null) {
        break missingId;
      }

      id = R.id.asvTime;
      AppointmentSelectionView asvTime = (AppointmentSelectionView) rootView.findViewById(id);
      if (asvTime == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = (EditText) rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ProgramTextView tvCancel = (ProgramTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ProgramTextView tvConfirm = (ProgramTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPhoneCall;
      ProgramTextView tvPhoneCall = (ProgramTextView) rootView.findViewById(id);
      if (tvPhoneCall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeDescription;
      TextView tvTypeDescription = (TextView) rootView.findViewById(id);
      if (tvTypeDescription == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      ProgramTextView tvZoom = (ProgramTextView) rootView.findViewById(id);
      if (tvZoom == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityScheduleAppointmentBinding((ConstraintLayout) rootView, asvCallDuration,
          asvDate, asvEmail, asvTime, clTitle, etPhoneNumber, tvCancel, tvConfirm, tvPhoneCall,
          tvTitle, tvTypeDescription, tvZoom);
    }
    // Only reached through a break. Example: if tvZoom is missing, all eleven earlier lookups
    // pass, id is R.id.tvZoom, and the exception message ends with the resource name for that ID,
    // one ending in id/tvZoom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
