/*
 * Binds a week row: a LinearLayout root holding seven CustomWeekDayView children named dayView0 to
 * dayView6. inflate creates the row detached, adds it to parent only when asked, and passes it to
 * bind. bind fetches dayView0 through dayView6 in order and either returns a binding holding all
 * seven or throws naming the first one absent. The numbers are only names here, and nothing in
 * this class maps them to particular weekdays.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.CustomWeekDayView;

public final class LayoutItemWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayView0 to dayView6 are seven required cells. Their field order matches the lookup order in
   * bind.
   */
  @NonNull
  public final CustomWeekDayView dayView0;

  @NonNull
  public final CustomWeekDayView dayView1;

  @NonNull
  public final CustomWeekDayView dayView2;

  @NonNull
  public final CustomWeekDayView dayView3;

  @NonNull
  public final CustomWeekDayView dayView4;

  @NonNull
  public final CustomWeekDayView dayView5;

  @NonNull
  public final CustomWeekDayView dayView6;

  /**
   * The constructor is private, so only bind creates instances, and only after all seven lookups
   * have passed.
   */
  private LayoutItemWeekBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWeekDayView dayView0, @NonNull CustomWeekDayView dayView1,
      @NonNull CustomWeekDayView dayView2, @NonNull CustomWeekDayView dayView3,
      @NonNull CustomWeekDayView dayView4, @NonNull CustomWeekDayView dayView5,
      @NonNull CustomWeekDayView dayView6) {
    this.rootView = rootView;
    this.dayView0 = dayView0;
    this.dayView1 = dayView1;
    this.dayView2 = dayView2;
    this.dayView3 = dayView3;
    this.dayView4 = dayView4;
    this.dayView5 = dayView5;
    this.dayView6 = dayView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot set to false, so parent supplies layout parameters
    // only and the caller decides whether to attach.
    View root = inflater.inflate(R.layout.layout_item_week, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException. The cast is
   * reached only after every lookup passes.
   */
  @NonNull
  public static LayoutItemWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Worked case: if dayView0 through dayView2 exist but dayView3 does not, the break leaves id
    // set to R.id.dayView3 and the exception message carries its resource name. dayView4 to
    // dayView6 are never searched.
    missingId: {
      id = R.id.dayView0;
      CustomWeekDayView dayView0 = ViewBindings.findChildViewById(rootView, id);
      if (dayView0 == null) {
        break missingId;
      }

      id = R.id.dayView1;
      CustomWeekDayView dayView1 = ViewBindings.findChildViewById(rootView, id);
      if (dayView1 == null) {
        break missingId;
      }

      id = R.id.dayView2;
      CustomWeekDayView dayView2 = ViewBindings.findChildViewById(rootView, id);
      if (dayView2 == null) {
        break missingId;
      }

      id = R.id.dayView3;
      CustomWeekDayView dayView3 = ViewBindings.findChildViewById(rootView, id);
      if (dayView3 == null) {
        break missingId;
      }

      id = R.id.dayView4;
      CustomWeekDayView dayView4 = ViewBindings.findChildViewById(rootView, id);
      if (dayView4 == null) {
        break missingId;
      }

      id = R.id.dayView5;
      CustomWeekDayView dayView5 = ViewBindings.findChildViewById(rootView, id);
      if (dayView5 == null) {
        break missingId;
      }

      id = R.id.dayView6;
      CustomWeekDayView dayView6 = ViewBindings.findChildViewById(rootView, id);
      if (dayView6 == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new LayoutItemWeekBinding((LinearLayout) rootView, dayView0, dayView1, dayView2,
          dayView3, dayView4, dayView5, dayView6);
    }
    // Turns the failed id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
