/*
 * Inflates the activity_blood_glucose_calendar_date layout and binds its LinearLayout root to a
 * CalendarView, a nested legend binding, a LinearLayout and three TextViews. inflate builds the
 * view tree and hands the root to bind, which finds each child by id in field order and throws on
 * the first one absent, so a returned binding has every field set.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.kizitonwose.calendarview.CalendarView;

public final class ActivityBloodGlucoseCalendarDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ViewCalendarLegendBinding legendLayout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvNextMonth;

  private ActivityBloodGlucoseCalendarDateBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ViewCalendarLegendBinding legendLayout,
      @NonNull LinearLayout llBack, @NonNull TextView tvCurrentMonth, @NonNull TextView tvLastMonth,
      @NonNull TextView tvNextMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.legendLayout = legendLayout;
    this.llBack = llBack;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvLastMonth = tvLastMonth;
    this.tvNextMonth = tvNextMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached and the inflater has no parent to build layout params
   * from.
   */
  @NonNull
  public static ActivityBloodGlucoseCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, reaches bind; it is added
    // afterwards, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_blood_glucose_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseCalendarDateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets null; the field then
      // holds this binding rather than the raw View.
      ViewCalendarLegendBinding binding_legendLayout = ViewCalendarLegendBinding.bind(legendLayout);

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvLastMonth;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tvNextMonth;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      return new ActivityBloodGlucoseCalendarDateBinding((LinearLayout) rootView, calendarView,
          binding_legendLayout, llBack, tvCurrentMonth, tvLastMonth, tvNextMonth);
    }
    // Example: if tvLastMonth is absent, the earlier lookups succeed, id is R.id.tvLastMonth at
    // the break, and the message ends with com.drarirel.amp:id/tvLastMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
