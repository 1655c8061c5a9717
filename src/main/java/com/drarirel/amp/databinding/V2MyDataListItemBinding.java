/*
 * Wraps a layout whose root is a RelativeLayout and exposes twelve descendant views: an
 * MPAndroidChart BarChart, an icon, two containers and eight TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves every view by ID in field order and
 * constructs the binding only if all twelve exist. The first absent ID ends the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.github.mikephil.charting.charts.BarChart;

public final class V2MyDataListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's BarChart, so the view with ID bcDataChart must be a BarChart, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BarChart bcDataChart;

  @NonNull
  public final ImageView ivDataIcon;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RelativeLayout rlSleepValue;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvHourTitle;

  @NonNull
  public final TextView tvMinTitle;

  @NonNull
  public final TextView tvSleepHour;

  @NonNull
  public final TextView tvSleepMinute;

  @NonNull
  public final TextView tvSleepSeparator;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueUnit;

  /**
   * Private, so bind is the only caller, and it passes the root plus the twelve views in field
   * order.
   */
  private V2MyDataListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart bcDataChart, @NonNull ImageView ivDataIcon, @NonNull LinearLayout llValue,
      @NonNull RelativeLayout rlSleepValue, @NonNull TextView tvDataName,
      @NonNull TextView tvHourTitle, @NonNull TextView tvMinTitle, @NonNull TextView tvSleepHour,
      @NonNull TextView tvSleepMinute, @NonNull TextView tvSleepSeparator, @NonNull TextView tvValue,
      @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.bcDataChart = bcDataChart;
    this.ivDataIcon = ivDataIcon;
    this.llValue = llValue;
    this.rlSleepValue = rlSleepValue;
    this.tvDataName = tvDataName;
    this.tvHourTitle = tvHourTitle;
    this.tvMinTitle = tvMinTitle;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepMinute = tvSleepMinute;
    this.tvSleepSeparator = tvSleepSeparator;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MyDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attachToParent, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MyDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.v2_my_data_list_item, parent, false);
    // Reached only when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MyDataListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The chart is looked up first, so a layout missing both the chart and any later view
      // reports bcDataChart.
      id = R.id.bcDataChart;
      BarChart bcDataChart = rootView.findViewById(id);
      if (bcDataChart == null) {
        break missingId;
      }

      id = R.id.ivDataIcon;
      ImageView ivDataIcon = rootView.findViewById(id);
      if (ivDataIcon == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rlSleepValue;
      RelativeLayout rlSleepValue = rootView.findViewById(id);
      if (rlSleepValue == null) {
        break missingId;
      }

      id = R.id.tvDataName;
      TextView tvDataName = rootView.findViewById(id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tvHourTitle;
      TextView tvHourTitle = rootView.findViewById(id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tvMinTitle;
      TextView tvMinTitle = rootView.findViewById(id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tvSleepHour;
      TextView tvSleepHour = rootView.findViewById(id);
      if (tvSleepHour == null) {
        break missingId;
      }

      id = R.id.tvSleepMinute;
      TextView tvSleepMinute = rootView.findViewById(id);
      if (tvSleepMinute == null) {
        break missingId;
      }

      id = R.id.tvSleepSeparator;
      TextView tvSleepSeparator = rootView.findViewById(id);
      if (tvSleepSeparator == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twelve views were found.
      id = R.id.tvValueUnit;
      TextView tvValueUnit = rootView.findViewById(id);
      if (tvValueUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new V2MyDataListItemBinding((RelativeLayout) rootView, bcDataChart, ivDataIcon,
          llValue, rlSleepValue, tvDataName, tvHourTitle, tvMinTitle, tvSleepHour, tvSleepMinute,
          tvSleepSeparator, tvValue, tvValueUnit);
    }
    // For example, if the first seven views are present and tvSleepHour is absent, id is
    // R.id.tvSleepHour, its resource name is reported, and the remaining four IDs are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
