/*
 * Binds the schedule view layout. inflate builds R.layout.cometchat_schedule_view and passes it to
 * bind, which finds twelve descendants by id: five LinearLayouts, four TextViews and three
 * ImageViews. bind wraps them with the LinearLayout root in one immutable holder. None of the
 * twelve is the root itself, so every field points at a view below getRoot. A holder is returned
 * only if every lookup succeeds; otherwise bind throws naming the first missing id.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatScheduleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonViewHolder;

  @NonNull
  public final ImageView calenderImage;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout scheduleBtn;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final LinearLayout scheduleView;

  @NonNull
  public final ImageView timeZoneIcon;

  @NonNull
  public final TextView timeZoneText;

  @NonNull
  public final LinearLayout timeZoneView;

  private CometchatScheduleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonViewHolder, @NonNull ImageView calenderImage,
      @NonNull ImageView clockImage, @NonNull TextView duration,
      @NonNull LinearLayout durationView, @NonNull TextView errorMessage,
      @NonNull LinearLayout scheduleBtn, @NonNull TextView scheduleTime,
      @NonNull LinearLayout scheduleView, @NonNull ImageView timeZoneIcon,
      @NonNull TextView timeZoneText, @NonNull LinearLayout timeZoneView) {
    this.rootView = rootView;
    this.buttonViewHolder = buttonViewHolder;
    this.calenderImage = calenderImage;
    this.clockImage = clockImage;
    this.duration = duration;
    this.durationView = durationView;
    this.errorMessage = errorMessage;
    this.scheduleBtn = scheduleBtn;
    this.scheduleTime = scheduleTime;
    this.scheduleView = scheduleView;
    this.timeZoneIcon = timeZoneIcon;
    this.timeZoneText = timeZoneText;
    this.timeZoneView = timeZoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same view bind received, cast to LinearLayout when the holder was built.
    return rootView;
  }

  @NonNull
  public static CometchatScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root. It is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatScheduleViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The twelve lookups follow a fixed order that starts here, and the first null breaks out.
      // For example, if error_message and time_zone_view are both absent, the five lookups before
      // error_message pass and the message names error_message, since time_zone_view is never
      // reached.
      id = R.id.button_view_holder;
      LinearLayout buttonViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHolder == null) {
        break missingId;
      }

      id = R.id.calender_image;
      ImageView calenderImage = ViewBindings.findChildViewById(rootView, id);
      if (calenderImage == null) {
        break missingId;
      }

      id = R.id.clock_image;
      ImageView clockImage = ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      // The id named duration is looked up as a TextView. The LinearLayout under duration_view is
      // a separate lookup just after it.
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_view;
      LinearLayout durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.schedule_btn;
      LinearLayout scheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBtn == null) {
        break missingId;
      }

      id = R.id.schedule_time;
      TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = R.id.schedule_view;
      LinearLayout scheduleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleView == null) {
        break missingId;
      }

      id = R.id.time_zone_icon;
      ImageView timeZoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIcon == null) {
        break missingId;
      }

      id = R.id.time_zone_text;
      TextView timeZoneText = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneText == null) {
        break missingId;
      }

      id = R.id.time_zone_view;
      LinearLayout timeZoneView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneView == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than a missing-view error.
      return new CometchatScheduleViewBinding((LinearLayout) rootView, buttonViewHolder,
          calenderImage, clockImage, duration, durationView, errorMessage, scheduleBtn,
          scheduleTime, scheduleView, timeZoneIcon, timeZoneText, timeZoneView);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
