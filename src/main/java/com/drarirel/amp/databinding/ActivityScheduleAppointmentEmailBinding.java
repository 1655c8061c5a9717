/*
 * Holds typed references to the views of the activity_schedule_appointment_email layout: an email
 * field, a save button, and back and cancel controls. inflate builds the tree from that layout and
 * passes its root to bind. bind looks up the five child views by ID and constructs the instance,
 * or throws naming the first ID it cannot find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityScheduleAppointmentEmailBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramButton btSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ProgramImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgramTextView tvCancel;

  private ActivityScheduleAppointmentEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramButton btSave, @NonNull EditText etEmail, @NonNull ProgramImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull ProgramTextView tvCancel) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleAppointmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAppointmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; a true attachToParent then calls addView
    // on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_schedule_appointment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleAppointmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the ID that was just searched, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.btSave;
      ProgramButton btSave = (ProgramButton) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ProgramImageView ivBack = (ProgramImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ProgramTextView tvCancel = (ProgramTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when btSave, etEmail, ivBack, llBack and tvCancel were all found; a top-level
      // view that is not a LinearLayout makes the cast throw.
      return new ActivityScheduleAppointmentEmailBinding((LinearLayout) rootView, btSave, etEmail,
          ivBack, llBack, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
