/*
 * Binds the views of the activity_hp_schedule_appointment_time layout to typed fields. The inflate
 * methods create the tree and pass its root to bind. bind finds five children by ID and takes the
 * root itself as llRoot, then passes everything to the private constructor. If a required child is
 * absent, bind throws a NullPointerException naming the first absent ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;

public final class ActivityHpScheduleAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * ProgramImageView is an app class; the layout entry for this ID must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgramImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Not looked up by ID: bind stores the root here, so llRoot and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvStartTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityHpScheduleAppointmentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ProgramImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.rvStartTime = rvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpScheduleAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpScheduleAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the result is the layout root; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_hp_schedule_appointment_time, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpScheduleAppointmentTimeBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so if clTitle is found but ivBack is not, the report
      // names ivBack.
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ProgramImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // llRoot comes from a cast rather than a lookup, so it can never reach the missing-ID
      // branch. If the root is not a LinearLayout, the cast throws ClassCastException after
      // clTitle, ivBack and llBack have been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvStartTime;
      RecyclerView rvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five ID lookups succeed; the root appears twice, as rootView and as
      // llRoot.
      return new ActivityHpScheduleAppointmentTimeBinding((LinearLayout) rootView, clTitle, ivBack,
          llBack, llRoot, rvStartTime, tvTitle);
    }
    // Resolves the last tried ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
