/*
 * Gives typed access to the activity_wellmetrics_item_detail layout, a ConstraintLayout root with
 * a RecyclerView and an AppToolbar. The inflate methods inflate it and call bind, which throws a
 * NullPointerException naming the first absent id and otherwise builds the instance.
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
import com.drarirel.amp.uicomponent.AppToolbar;

public final class ActivityWellmetricsItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWellMetricDetail;

  @NonNull
  public final AppToolbar toolbar;

  private ActivityWellmetricsItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWellMetricDetail, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.rvWellMetricDetail = rvWellMetricDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellmetricsItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellmetricsItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to
    // ConstraintLayout; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wellmetrics_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellmetricsItemDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvWellMetricDetail;
      RecyclerView rvWellMetricDetail = rootView.findViewById(id);
      if (rvWellMetricDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // An AppToolbar here, unlike the appcompat Toolbar read under the same R.id.toolbar in
      // ActivityWebViewBinding; each layout must supply the class its own binding expects.
      AppToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a wrong root class is only reported when both
      // views exist.
      return new ActivityWellmetricsItemDetailBinding((ConstraintLayout) rootView, rvWellMetricDetail,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
