/*
 * Gives typed access to the ten views of layout activity_scale_manual_measurementactivity under a
 * RelativeLayout root. These are an app bar, a toolbar, a save button, three EditTexts, three
 * TextViews and one view held only as View. The inflate overloads inflate the layout and pass the
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves
 * every id in a fixed order and builds the binding only when all ten are found; otherwise it
 * throws naming the first missing id. All fields are final and filled in one constructor call, so
 * a returned binding never has a null field.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityScaleManualMeasurementactivityBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot. bind casts it rather than finding it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSaveMeasurement;

  /**
   * Typed only as View, so bind accepts a view of any class under this id. Code needing a specific
   * type must cast it itself.
   */
  @NonNull
  public final View dateView;

  @NonNull
  public final EditText edBodyFatPercentage;

  @NonNull
  public final EditText edDate;

  @NonNull
  public final EditText edWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  /**
   * Named tvFattUnit as it stands, matching R.id.tvFattUnit. Renaming one without the other breaks
   * the lookup.
   */
  @NonNull
  public final TextView tvFattUnit;

  @NonNull
  public final TextView tvWeightUnit;

  private ActivityScaleManualMeasurementactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSaveMeasurement, @NonNull View dateView,
      @NonNull EditText edBodyFatPercentage, @NonNull EditText edDate, @NonNull EditText edWeight,
      @NonNull Toolbar toolbar, @NonNull TextView tvDelete, @NonNull TextView tvFattUnit,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSaveMeasurement = btnSaveMeasurement;
    this.dateView = dateView;
    this.edBodyFatPercentage = edBodyFatPercentage;
    this.edDate = edDate;
    this.edWeight = edWeight;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvFattUnit = tvFattUnit;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleManualMeasurementactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleManualMeasurementactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. Attaching is left to the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scale_manual_measurementactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleManualMeasurementactivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appBar, btnSaveMeasurement, dateView, edBodyFatPercentage, edDate, edWeight,
    // toolbar, tvDelete, tvFattUnit, tvWeightUnit. A break at any step leaves id on that view, so
    // a missing edDate is reported only if the four before it were found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSaveMeasurement;
      Button btnSaveMeasurement = (Button) rootView.findViewById(id);
      if (btnSaveMeasurement == null) {
        break missingId;
      }

      id = R.id.dateView;
      // There is no cast here, so this step can fail only by the id being absent, never by the
      // view's type.
      View dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.edBodyFatPercentage;
      EditText edBodyFatPercentage = (EditText) rootView.findViewById(id);
      if (edBodyFatPercentage == null) {
        break missingId;
      }

      id = R.id.edDate;
      EditText edDate = (EditText) rootView.findViewById(id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.edWeight;
      EditText edWeight = (EditText) rootView.findViewById(id);
      if (edWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. A view of an unrelated class under this id makes
      // the cast throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFattUnit;
      TextView tvFattUnit = (TextView) rootView.findViewById(id);
      if (tvFattUnit == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = (TextView) rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The RelativeLayout cast throws if the tree's root
      // has another type.
      return new ActivityScaleManualMeasurementactivityBinding((RelativeLayout) rootView, appBar,
          btnSaveMeasurement, dateView, edBodyFatPercentage, edDate, edWeight, toolbar, tvDelete,
          tvFattUnit, tvWeightUnit);
    }
    // The message carries the full resource name of the first id that failed, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
