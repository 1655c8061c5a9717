/*
 * Holds typed references to the views of the measurement_bmi_layout resource. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up a
 * ResultBar and two TextViews by id and stores them, with the root cast to CardView, in an object
 * whose fields never change. Callers that already have the tree can call bind directly.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public final class MeasurementBmiLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ResultBar resultBar;

  @NonNull
  public final TextView tvBMIValue;

  @NonNull
  public final TextView tvStatus;

  private MeasurementBmiLayoutBinding(@NonNull CardView rootView, @NonNull ResultBar resultBar,
      @NonNull TextView tvBMIValue, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.resultBar = resultBar;
    this.tvBMIValue = tvBMIValue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * one. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static MeasurementBmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementBmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. If a parent is given, it only supplies layout params
    // here, and any attaching is done by the next step.
    View root = inflater.inflate(R.layout.measurement_bmi_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementBmiLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.resultBar;
      ResultBar resultBar = rootView.findViewById(id);
      if (resultBar == null) {
        break missingId;
      }

      id = R.id.tvBMIValue;
      TextView tvBMIValue = rootView.findViewById(id);
      if (tvBMIValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. The cast throws ClassCastException if the view
      // passed in is not a CardView.
      return new MeasurementBmiLayoutBinding((CardView) rootView, resultBar, tvBMIValue, tvStatus);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
