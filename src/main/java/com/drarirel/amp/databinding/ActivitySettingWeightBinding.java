/*
 * Inflates or wraps the weight-setting screen layout and keeps typed references to its views. Both
 * inflate overloads end in bind, which looks up each required child by ID in a fixed order. If any
 * lookup finds nothing, bind stops and throws with that ID's resource name; otherwise it hands
 * every view to the private constructor. The layout root must be a RelativeLayout because bind
 * casts it, and since the fields are final a binding's references never change once bind returns.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingWeightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the RelativeLayout type
   * that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final RecyclerView rvAgainstGold;

  @NonNull
  public final RecyclerView rvRecommendedGold;

  /**
   * Found through the rvValueWeight ID but typed as DiscreteScrollView, so if the layout puts
   * another view class under that ID, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DiscreteScrollView rvValueWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgainstGoalTitle;

  @NonNull
  public final TextView tvGoldWeightUnit;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null, which is what keeps the NonNull fields true.
   */
  private ActivitySettingWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSave, @NonNull NestedScrollView mainView,
      @NonNull RecyclerView rvAgainstGold, @NonNull RecyclerView rvRecommendedGold,
      @NonNull DiscreteScrollView rvValueWeight, @NonNull Toolbar toolbar,
      @NonNull TextView tvAgainstGoalTitle, @NonNull TextView tvGoldWeightUnit,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.mainView = mainView;
    this.rvAgainstGold = rvAgainstGold;
    this.rvRecommendedGold = rvRecommendedGold;
    this.rvValueWeight = rvValueWeight;
    this.toolbar = toolbar;
    this.tvAgainstGoalTitle = tvAgainstGoalTitle;
    this.tvGoldWeightUnit = tvGoldWeightUnit;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root has no parent and gets no layout
   * parameters from one.
   */
  @NonNull
  public static ActivitySettingWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root to cast and search, while a given parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_setting_weight, parent, false);
    // Attachment happens here by hand instead; with attachToParent true and a null parent, this
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of the checks decides which ID is reported: if btnSave and tvSkip were both
    // absent, id would hold R.id.btnSave at the break, because the search never reaches tvSkip.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.mainView;
      NestedScrollView mainView = rootView.findViewById(R.id.mainView);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rvAgainstGold;
      RecyclerView rvAgainstGold = rootView.findViewById(R.id.rvAgainstGold);
      if (rvAgainstGold == null) {
        break missingId;
      }

      id = R.id.rvRecommendedGold;
      RecyclerView rvRecommendedGold = rootView.findViewById(R.id.rvRecommendedGold);
      if (rvRecommendedGold == null) {
        break missingId;
      }

      id = R.id.rvValueWeight;
      DiscreteScrollView rvValueWeight = rootView.findViewById(R.id.rvValueWeight);
      if (rvValueWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgainstGoalTitle;
      TextView tvAgainstGoalTitle = rootView.findViewById(R.id.tvAgainstGoalTitle);
      if (tvAgainstGoalTitle == null) {
        break missingId;
      }

      id = R.id.tvGoldWeightUnit;
      TextView tvGoldWeightUnit = rootView.findViewById(R.id.tvGoldWeightUnit);
      if (tvGoldWeightUnit == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(R.id.tvSkip);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySettingWeightBinding((RelativeLayout) rootView, appBar, btnSave, mainView,
          rvAgainstGold, rvRecommendedGold, rvValueWeight, toolbar, tvAgainstGoalTitle,
          tvGoldWeightUnit, tvSkip, tvTitle);
    }
    // Reports the resource name, e.g. com.drarirel.amp:id/btnSave, instead of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, and each break follows the assignment of the ID it tested, so id
    // names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
