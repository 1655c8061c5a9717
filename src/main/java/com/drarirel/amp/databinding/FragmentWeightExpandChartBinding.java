/*
 * Gives typed access to the views of the fragment_weight_expand_chart layout: a chart, three
 * CenterRecyclerView lists, four TextViews and two containers, all under a RelativeLayout root.
 * Callers either call inflate, which builds the layout and hands it to bind, or call bind directly
 * on a view tree that already exists. bind looks up each child by id once and stores it in a final
 * field, so later code reads fields instead of repeating findViewById. If any of the ten ids is
 * absent, no binding is made and a NullPointerException naming that id is thrown.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CenterRecyclerView;
import com.drarirel.amp.uicomponent.WeightHistoryChart;

public final class FragmentWeightExpandChartBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind fills it by casting the view it was given
   * rather than by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WeightHistoryChart chart;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final CenterRecyclerView rvMonth;

  @NonNull
  public final CenterRecyclerView rvWeek;

  @NonNull
  public final CenterRecyclerView rvYear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStartDate;

  private FragmentWeightExpandChartBinding(@NonNull RelativeLayout rootView,
      @NonNull WeightHistoryChart chart, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlTime, @NonNull CenterRecyclerView rvMonth,
      @NonNull CenterRecyclerView rvWeek, @NonNull CenterRecyclerView rvYear,
      @NonNull TextView tvDate, @NonNull TextView tvEndDate, @NonNull TextView tvNoData,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.chart = chart;
    this.llBottom = llBottom;
    this.rlTime = rlTime;
    this.rvMonth = rvMonth;
    this.rvWeek = rvWeek;
    this.rvYear = rvYear;
    this.tvDate = tvDate;
    this.tvEndDate = tvEndDate;
    this.tvNoData = tvNoData;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightExpandChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back unattached and the inflater has no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightExpandChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params for the root.
    // Attaching is left false here and done by addView below, so one path serves both cases. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_weight_expand_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightExpandChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below. A full set
    // of matches returns from inside the block, so the throw is reached only on failure.
    missingId: {
      id = R.id.chart;
      // findViewById searches the root and all its descendants, so each id only has to exist
      // somewhere in the tree.
      WeightHistoryChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      CenterRecyclerView rvMonth = rootView.findViewById(id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rvWeek;
      CenterRecyclerView rvWeek = rootView.findViewById(id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.rvYear;
      CenterRecyclerView rvYear = rootView.findViewById(id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all ten lookups have passed.
      return new FragmentWeightExpandChartBinding((RelativeLayout) rootView, chart, llBottom,
          rlTime, rvMonth, rvWeek, rvYear, tvDate, tvEndDate, tvNoData, tvStartDate);
    }
    // id still holds the last id assigned, which is the one that failed. For example, if tvNoData
    // is the first missing view, the eight lookups before it pass, id is R.id.tvNoData, and the
    // message ends with its full resource name in package:id/tvNoData form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
