/*
 * Binds the activity_connect_care_appointment layout, whose root must be a ConstraintLayout, to
 * four typed children: a close icon, a schedule indicator, a title and a NonSwipeViewPager. Either
 * inflate overload builds the tree and passes it to bind. bind checks each child in turn and
 * throws a NullPointerException naming the first absent one.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.schedule.ScheduleIndicatorView;
import com.drarirel.amp.uicomponent.NonSwipeViewPager;

public final class ActivityConnectCareAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScheduleIndicatorView scheduleProgressView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NonSwipeViewPager viewPager;

  private ActivityConnectCareAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ScheduleIndicatorView scheduleProgressView,
      @NonNull TextView tvTitle, @NonNull NonSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.scheduleProgressView = scheduleProgressView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityConnectCareAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectCareAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_connect_care_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectCareAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order ivClose, scheduleProgressView, tvTitle, viewPager; if only
    // viewPager is absent, the first three are found and id ends as R.id.viewPager.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scheduleProgressView;
      ScheduleIndicatorView scheduleProgressView = rootView.findViewById(id);
      if (scheduleProgressView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root of another class
      // throws ClassCastException at this point.
      return new ActivityConnectCareAppointmentBinding((ConstraintLayout) rootView, ivClose,
          scheduleProgressView, tvTitle, viewPager);
    }
    // The resource name, not the integer id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
