/*
 * Binds one inflated layout into an object holding a ConstraintLayout root, one ImageView and
 * eleven TextViews. The eleven TextViews come in groups of value, dot and unit, except for the
 * last group, which has only value and unit. inflate creates the tree and hands it to bind. bind
 * looks up all twelve children by id before calling the private constructor, so the public fields
 * are never null. The first id that is not found ends bind with a NullPointerException naming it.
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

public final class LimeadeMaintenanceViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDot;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourDot;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinDot;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecUnit;

  /**
   * Private, so instances come only from bind, after each of the twelve child views has passed its
   * null check.
   */
  private LimeadeMaintenanceViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClock, @NonNull TextView tvDay, @NonNull TextView tvDayDot,
      @NonNull TextView tvDayUnit, @NonNull TextView tvHour, @NonNull TextView tvHourDot,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMin, @NonNull TextView tvMinDot,
      @NonNull TextView tvMinUnit, @NonNull TextView tvSec, @NonNull TextView tvSecUnit) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.tvDay = tvDay;
    this.tvDayDot = tvDayDot;
    this.tvDayUnit = tvDayUnit;
    this.tvHour = tvHour;
    this.tvHourDot = tvHourDot;
    this.tvHourUnit = tvHourUnit;
    this.tvMin = tvMin;
    this.tvMinDot = tvMinDot;
    this.tvMinUnit = tvMinUnit;
    this.tvSec = tvSec;
    this.tvSecUnit = tvSecUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static LimeadeMaintenanceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimeadeMaintenanceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only supplies layout params; addView below attaches on
    // request and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.limeade_maintenance_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimeadeMaintenanceViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.imgClock;
      ImageView imgClock = (ImageView) rootView.findViewById(id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayDot;
      TextView tvDayDot = (TextView) rootView.findViewById(id);
      if (tvDayDot == null) {
        break missingId;
      }

      id = R.id.tvDayUnit;
      TextView tvDayUnit = (TextView) rootView.findViewById(id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourDot;
      TextView tvHourDot = (TextView) rootView.findViewById(id);
      if (tvHourDot == null) {
        break missingId;
      }

      id = R.id.tvHourUnit;
      TextView tvHourUnit = (TextView) rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = (TextView) rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinDot;
      TextView tvMinDot = (TextView) rootView.findViewById(id);
      if (tvMinDot == null) {
        break missingId;
      }

      id = R.id.tvMinUnit;
      TextView tvMinUnit = (TextView) rootView.findViewById(id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = (TextView) rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      // The last lookup; once it passes, all twelve children were found and the constructor call
      // can proceed.
      id = R.id.tvSecUnit;
      TextView tvSecUnit = (TextView) rootView.findViewById(id);
      if (tvSecUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the children are found, so binding a view
      // with another root class fails here with ClassCastException.
      return new LimeadeMaintenanceViewLayoutBinding((ConstraintLayout) rootView, imgClock, tvDay,
          tvDayDot, tvDayUnit, tvHour, tvHourDot, tvHourUnit, tvMin, tvMinDot, tvMinUnit, tvSec,
          tvSecUnit);
    }
    // For example, if tvHourDot is missing, id holds R.id.tvHourDot at the break, so the message
    // names it in package:id/tvHourDot form; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
