/*
 * Binds the activity_my_food_log_calendar layout, with its calendar, month labels, back and today
 * rows and an included legend layout. inflate builds the tree and calls bind, which looks up each
 * child by ID in a fixed order. It stores the current ID in id so that a failed lookup can be
 * named in the exception. The legend is found as a plain View and wrapped by
 * ViewCalendarLegendBinding.bind before the remaining lookups run. All references end up in final
 * fields set once by the private constructor.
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

public final class ActivityMyFoodLogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Nested binding for the included legend layout rather than a raw view, giving typed access to
   * the legend's own children.
   */
  @NonNull
  public final ViewCalendarLegendBinding legendLayout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout todayContainer;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvNextMonth;

  private ActivityMyFoodLogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ViewCalendarLegendBinding legendLayout,
      @NonNull LinearLayout llBack, @NonNull LinearLayout todayContainer,
      @NonNull TextView todayText, @NonNull TextView tvCurrentMonth, @NonNull TextView tvLastMonth,
      @NonNull TextView tvNextMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.legendLayout = legendLayout;
    this.llBack = llBack;
    this.todayContainer = todayContainer;
    this.todayText = todayText;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvLastMonth = tvLastMonth;
    this.tvNextMonth = tvNextMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFoodLogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFoodLogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by the addView below, not by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_food_log_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFoodLogCalendarBinding bind(@NonNull View rootView) {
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
      // Wraps the found legend view in its own binding before llBack and the later lookups run.
      ViewCalendarLegendBinding binding_legendLayout = ViewCalendarLegendBinding.bind(legendLayout);

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.todayContainer;
      LinearLayout todayContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayContainer == null) {
        break missingId;
      }

      id = R.id.todayText;
      TextView todayText = ViewBindings.findChildViewById(rootView, id);
      if (todayText == null) {
        break missingId;
      }

      // The three month labels are checked in the order current, last, next. If several are
      // missing, the first in this order is the one reported.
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

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException even after every child was found.
      return new ActivityMyFoodLogCalendarBinding((LinearLayout) rootView, calendarView,
          binding_legendLayout, llBack, todayContainer, todayText, tvCurrentMonth, tvLastMonth,
          tvNextMonth);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
