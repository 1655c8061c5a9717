/*
 * Binds the row_hp_coaching_appointment_date_navigator layout, exposing its LinearLayout root, a
 * CalendarView, month navigation images, header texts and a nested binding for an included legend
 * layout. inflate creates the tree detached, optionally adds it to parent, and calls bind. bind
 * resolves each child by id in order. The first null lookup exits the labeled block with id set to
 * that child, and the id's resource name goes into a NullPointerException. The legend view is
 * wrapped in its own binding before the later lookups run.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.kizitonwose.calendarview.CalendarView;

public final class RowHpCoachingAppointmentDateNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final ViewCalendarLegendBinding legendLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMonthYear;

  private RowHpCoachingAppointmentDateNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreviousMonth, @NonNull ViewCalendarLegendBinding legendLayout,
      @NonNull TextView tvHeader, @NonNull TextView tvMonthYear) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.legendLayout = legendLayout;
    this.tvHeader = tvHeader;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHpCoachingAppointmentDateNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only contributes layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_hp_coaching_appointment_date_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHpCoachingAppointmentDateNavigatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The order is calendarView, ivNextMonth, ivPreviousMonth, legendLayout, tvHeader,
    // tvMonthYear. The first absent one in that order is the only id reported.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreviousMonth;
      ImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Looked up as a plain View because the field needs a ViewCalendarLegendBinding, not the raw
      // view.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The found legend view is handed to ViewCalendarLegendBinding.bind, so the field holds a
      // nested binding over that subtree. This call runs before tvHeader and tvMonthYear are
      // checked, so anything it throws surfaces first.
      ViewCalendarLegendBinding binding_legendLayout = ViewCalendarLegendBinding.bind(legendLayout);

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new RowHpCoachingAppointmentDateNavigatorBinding((LinearLayout) rootView, calendarView,
          ivNextMonth, ivPreviousMonth, binding_legendLayout, tvHeader, tvMonthYear);
    }
    // Reached only by a break, with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
