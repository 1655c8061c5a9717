/*
 * Binds the my_data_detail_calendar layout. inflate builds it, and bind resolves the CalendarView,
 * the legend, the llBack row and the three month labels by ID before calling the private
 * constructor. The legend is a nested layout, so bind wraps the found view in a
 * ViewCalendarLegendBinding rather than storing the raw view. A missing ID stops construction with
 * an exception that names it.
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

public final class MyDataDetailCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds the binding built from the legend view, so the legend's children are reached through it
   * rather than through this class.
   */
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

  /**
   * Private; bind calls it only after every lookup has succeeded and the legend binding has been
   * built.
   */
  private MyDataDetailCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ViewCalendarLegendBinding legendLayout,
      @NonNull LinearLayout llBack, @NonNull TextView tvCurrentMonth,
      @NonNull TextView tvLastMonth, @NonNull TextView tvNextMonth) {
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
   * Passes no parent and does not attach, so the caller must place getRoot() into a container.
   */
  @NonNull
  public static MyDataDetailCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDataDetailCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for binding; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.my_data_detail_calendar, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDataDetailCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Typed as plain View because only its children matter here; ViewCalendarLegendBinding.bind
      // does the typed lookups inside it.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Runs before llBack and the month labels are checked, so any failure inside the legend's
      // own bind surfaces before theirs.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyDataDetailCalendarBinding((LinearLayout) rootView, calendarView,
          binding_legendLayout, llBack, tvCurrentMonth, tvLastMonth, tvNextMonth);
    }
    // For example, if tvNextMonth is absent, id still holds R.id.tvNextMonth and the message ends
    // with com.drarirel.amp:id/tvNextMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
