/*
 * Binds the measurement_body_composition_layout resource to typed fields: three LinearLayouts, a
 * ProgressBar and four TextViews. inflate creates the tree without attaching it, adds it to the
 * parent only on request, then hands the root to bind. bind resolves each id under the root in a
 * fixed order. It returns an object whose fields never change, or it fails outright when any of
 * the eight ids is absent, so no partly filled binding is ever returned.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class MeasurementBodyCompositionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set once in bind and final. Like every public view field here, it is never null once the
   * constructor has run.
   */
  @NonNull
  public final LinearLayout llBMR;

  @NonNull
  public final LinearLayout llBodyFat;

  @NonNull
  public final LinearLayout llLBM;

  @NonNull
  public final ProgressBar pbBodyFat;

  @NonNull
  public final TextView tvBMRValue;

  @NonNull
  public final TextView tvBodyFatValue;

  @NonNull
  public final TextView tvLBMUnit;

  @NonNull
  public final TextView tvLBMValue;

  private MeasurementBodyCompositionLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llBMR, @NonNull LinearLayout llBodyFat, @NonNull LinearLayout llLBM,
      @NonNull ProgressBar pbBodyFat, @NonNull TextView tvBMRValue, @NonNull TextView tvBodyFatValue,
      @NonNull TextView tvLBMUnit, @NonNull TextView tvLBMValue) {
    this.rootView = rootView;
    this.llBMR = llBMR;
    this.llBodyFat = llBodyFat;
    this.llLBM = llLBM;
    this.pbBodyFat = pbBodyFat;
    this.tvBMRValue = tvBMRValue;
    this.tvBodyFatValue = tvBodyFatValue;
    this.tvLBMUnit = tvLBMUnit;
    this.tvLBMValue = tvLBMValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView given to bind, without any new lookup.
    return rootView;
  }

  @NonNull
  public static MeasurementBodyCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementBodyCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the root take layout params from parent. It
    // also means the root is added at most once, by the next step.
    View root = inflater.inflate(R.layout.measurement_body_composition_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementBodyCompositionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field declaration order. When several ids are absent, only the first in
      // this order is reported: if llBMR and tvLBMValue are both missing, the message names llBMR.
      id = R.id.llBMR;
      LinearLayout llBMR = rootView.findViewById(id);
      if (llBMR == null) {
        break missingId;
      }

      id = R.id.llBodyFat;
      LinearLayout llBodyFat = rootView.findViewById(id);
      if (llBodyFat == null) {
        break missingId;
      }

      id = R.id.llLBM;
      LinearLayout llLBM = rootView.findViewById(id);
      if (llLBM == null) {
        break missingId;
      }

      id = R.id.pbBodyFat;
      ProgressBar pbBodyFat = rootView.findViewById(id);
      if (pbBodyFat == null) {
        break missingId;
      }

      id = R.id.tvBMRValue;
      TextView tvBMRValue = rootView.findViewById(id);
      if (tvBMRValue == null) {
        break missingId;
      }

      id = R.id.tvBodyFatValue;
      TextView tvBodyFatValue = rootView.findViewById(id);
      if (tvBodyFatValue == null) {
        break missingId;
      }

      id = R.id.tvLBMUnit;
      TextView tvLBMUnit = rootView.findViewById(id);
      if (tvLBMUnit == null) {
        break missingId;
      }

      id = R.id.tvLBMValue;
      TextView tvLBMValue = rootView.findViewById(id);
      if (tvLBMValue == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast fails with ClassCastException if
      // the root is some other view type.
      return new MeasurementBodyCompositionLayoutBinding((CardView) rootView, llBMR, llBodyFat,
          llLBM, pbBodyFat, tvBMRValue, tvBodyFatValue, tvLBMUnit, tvLBMValue);
    }
    // id holds the id of the failed lookup. getResourceName turns it into a readable
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
