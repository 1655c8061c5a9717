/*
 * Gives typed access to the views of the fragment_weight_history_chart layout: a
 * WeightHistoryChart, a RelativeLayout and three TextViews under a RelativeLayout root. inflate
 * builds the tree and passes it to bind, and bind can also be called on a tree that already
 * exists. bind resolves the five ids in a fixed order. It either returns a binding holding all of
 * them or throws a NullPointerException naming the first one that is missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.WeightHistoryChart;

public final class FragmentWeightHistoryChartBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot and set from the cast argument of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WeightHistoryChart chartView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private FragmentWeightHistoryChartBinding(@NonNull RelativeLayout rootView,
      @NonNull WeightHistoryChart chartView, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvDate, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.rlTime = rlTime;
    this.tvDate = tvDate;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching the view.
    // addView then attaches only on request, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_weight_history_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightHistoryChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // On a failed lookup, break jumps past the return to the error path, so the throw runs only
    // when some view is absent.
    missingId: {
      id = R.id.chartView;
      WeightHistoryChart chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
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

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view message.
      return new FragmentWeightHistoryChartBinding((RelativeLayout) rootView, chartView, rlTime,
          tvDate, tvEndDate, tvStartDate);
    }
    // Lookups stop at the first miss, so only one name is reported even if several views are
    // absent. If chartView and tvDate were both missing, the message would name chartView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
