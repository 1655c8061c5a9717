/*
 * Gives typed access to the thirteen views of the measurement_weight_layout resource: an
 * ArcProgress, a WeighInButton, an ImageView and ten TextViews. inflate builds the tree detached,
 * adds it to the parent only when asked, and passes the root to bind. bind searches the root's
 * subtree for each id in declaration order. It either returns a binding holding all thirteen views
 * plus the CardView root, or throws as soon as one is absent. The fields are final, so a binding
 * keeps pointing at the views found when bind ran, even if the tree changes later.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ArcProgress;
import com.drarirel.amp.uicomponent.WeighInButton;

public final class MeasurementWeightLayoutBinding implements ViewBinding {
  /**
   * The layout's root. It is exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the app's own ArcProgress. The view with this id must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ArcProgress arcProgress;

  /**
   * Typed as WeighInButton, with the same type rule as arcProgress.
   */
  @NonNull
  public final WeighInButton btnReviveLog;

  @NonNull
  public final ImageView imgScale;

  @NonNull
  public final TextView tvCurrentWeightTitle;

  @NonNull
  public final TextView tvCurrentWeightValue;

  @NonNull
  public final TextView tvDateSince;

  @NonNull
  public final TextView tvEditGoal;

  @NonNull
  public final TextView tvFirstWeight;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final TextView tvTotalLoseValue;

  @NonNull
  public final TextView tvWeightGold;

  @NonNull
  public final TextView tvWeightLost;

  @NonNull
  public final TextView tvWeightLostUnit;

  private MeasurementWeightLayoutBinding(@NonNull CardView rootView,
      @NonNull ArcProgress arcProgress, @NonNull WeighInButton btnReviveLog,
      @NonNull ImageView imgScale, @NonNull TextView tvCurrentWeightTitle,
      @NonNull TextView tvCurrentWeightValue, @NonNull TextView tvDateSince,
      @NonNull TextView tvEditGoal, @NonNull TextView tvFirstWeight, @NonNull TextView tvGoalTitle,
      @NonNull TextView tvTotalLoseValue, @NonNull TextView tvWeightGold,
      @NonNull TextView tvWeightLost, @NonNull TextView tvWeightLostUnit) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.btnReviveLog = btnReviveLog;
    this.imgScale = imgScale;
    this.tvCurrentWeightTitle = tvCurrentWeightTitle;
    this.tvCurrentWeightValue = tvCurrentWeightValue;
    this.tvDateSince = tvDateSince;
    this.tvEditGoal = tvEditGoal;
    this.tvFirstWeight = tvFirstWeight;
    this.tvGoalTitle = tvGoalTitle;
    this.tvTotalLoseValue = tvTotalLoseValue;
    this.tvWeightGold = tvWeightGold;
    this.tvWeightLost = tvWeightLost;
    this.tvWeightLostUnit = tvWeightLostUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView given to bind.
    return rootView;
  }

  @NonNull
  public static MeasurementWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. The caller attaches getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here, so parent only supplies layout params. The optional addView
    // below does the attaching, at most once.
    View root = inflater.inflate(R.layout.measurement_weight_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementWeightLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step first stores its id in id, then looks it up, so a break always leaves id naming
      // the view that was not found. If imgScale and tvWeightGold are both absent, for example,
      // only imgScale is reported.
      id = R.id.arcProgress;
      ArcProgress arcProgress = rootView.findViewById(id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.btnReviveLog;
      WeighInButton btnReviveLog = rootView.findViewById(id);
      if (btnReviveLog == null) {
        break missingId;
      }

      id = R.id.imgScale;
      ImageView imgScale = rootView.findViewById(id);
      if (imgScale == null) {
        break missingId;
      }

      id = R.id.tvCurrentWeightTitle;
      TextView tvCurrentWeightTitle = rootView.findViewById(id);
      if (tvCurrentWeightTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentWeightValue;
      TextView tvCurrentWeightValue = rootView.findViewById(id);
      if (tvCurrentWeightValue == null) {
        break missingId;
      }

      id = R.id.tvDateSince;
      TextView tvDateSince = rootView.findViewById(id);
      if (tvDateSince == null) {
        break missingId;
      }

      id = R.id.tvEditGoal;
      TextView tvEditGoal = rootView.findViewById(id);
      if (tvEditGoal == null) {
        break missingId;
      }

      id = R.id.tvFirstWeight;
      TextView tvFirstWeight = rootView.findViewById(id);
      if (tvFirstWeight == null) {
        break missingId;
      }

      id = R.id.tvGoalTitle;
      TextView tvGoalTitle = rootView.findViewById(id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalLoseValue;
      TextView tvTotalLoseValue = rootView.findViewById(id);
      if (tvTotalLoseValue == null) {
        break missingId;
      }

      id = R.id.tvWeightGold;
      TextView tvWeightGold = rootView.findViewById(id);
      if (tvWeightGold == null) {
        break missingId;
      }

      id = R.id.tvWeightLost;
      TextView tvWeightLost = rootView.findViewById(id);
      if (tvWeightLost == null) {
        break missingId;
      }

      id = R.id.tvWeightLostUnit;
      TextView tvWeightLostUnit = rootView.findViewById(id);
      if (tvWeightLostUnit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast throws ClassCastException
      // if the root is not a CardView.
      return new MeasurementWeightLayoutBinding((CardView) rootView, arcProgress, btnReviveLog,
          imgScale, tvCurrentWeightTitle, tvCurrentWeightValue, tvDateSince, tvEditGoal,
          tvFirstWeight, tvGoalTitle, tvTotalLoseValue, tvWeightGold, tvWeightLost, tvWeightLostUnit);
    }
    // Converts the failed id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
