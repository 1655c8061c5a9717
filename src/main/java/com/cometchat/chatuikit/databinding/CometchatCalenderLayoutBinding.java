/*
 * Binds the calendar layout, a LinearLayout root with a day label and an Android CalendarView.
 * bind finds both children by id, the label first, and either returns a binding holding them or
 * throws a NullPointerException naming the first id that was missing; the inflate overloads
 * inflate the layout and end in bind.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatCalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectDay;

  @NonNull
  public final CalendarView viewCalendar;

  @NonNull
  public static CometchatCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attachToParent alone decides attaching; when it is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cometchat_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCalenderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_select_day;
      TextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDay == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      CalendarView viewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendar == null) {
        break missingId;
      }

      return new CometchatCalenderLayoutBinding((LinearLayout) rootView, tvSelectDay, viewCalendar);
    }
    // If both children are absent, only tv_select_day is reported, because its lookup runs and
    // fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CometchatCalenderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectDay,
      @NonNull CalendarView viewCalendar) {
    this.rootView = rootView;
    this.tvSelectDay = tvSelectDay;
    this.viewCalendar = viewCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
