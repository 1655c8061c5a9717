/*
 * Gives typed access to the activity_wellmetrics_detail layout, a ConstraintLayout root with one
 * RecyclerView. The inflate methods inflate it and call bind, which throws a NullPointerException
 * naming rvWellMetricDetail if it is absent and otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ActivityWellmetricsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWellMetricDetail;

  private ActivityWellmetricsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWellMetricDetail) {
    this.rootView = rootView;
    this.rvWellMetricDetail = rvWellMetricDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellmetricsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellmetricsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to
    // ConstraintLayout; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wellmetrics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellmetricsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvWellMetricDetail;
      // R.id.rvWellMetricDetail is also bound by ActivityWellmetricsItemDetailBinding; each
      // binding searches only its own tree, so the two fields refer to separate RecyclerViews.
      RecyclerView rvWellMetricDetail = rootView.findViewById(id);
      if (rvWellMetricDetail == null) {
        break missingId;
      }

      // The root cast follows the single lookup, so a wrong root class surfaces only when the
      // RecyclerView exists.
      return new ActivityWellmetricsDetailBinding((ConstraintLayout) rootView, rvWellMetricDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
