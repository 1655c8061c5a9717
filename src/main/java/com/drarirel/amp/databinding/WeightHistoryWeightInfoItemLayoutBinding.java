/*
 * Binds a weight info row layout, holding its root LinearLayout and seven child views, one image
 * and six text views. Every inflation path goes through bind. bind looks each child up by ID in a
 * fixed order and constructs the holder only after all seven are found. The first miss stops the
 * lookups and throws with that view's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class WeightHistoryWeightInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSyncVerify;

  @NonNull
  public final TextView tvBMI;

  @NonNull
  public final TextView tvBodyFat;

  @NonNull
  public final TextView tvFatUnit;

  @NonNull
  public final TextView tvSyncTime;

  @NonNull
  public final TextView tvWeigh;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private WeightHistoryWeightInfoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSyncVerify, @NonNull TextView tvBMI, @NonNull TextView tvBodyFat,
      @NonNull TextView tvFatUnit, @NonNull TextView tvSyncTime, @NonNull TextView tvWeigh,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.imgSyncVerify = imgSyncVerify;
    this.tvBMI = tvBMI;
    this.tvBodyFat = tvBodyFat;
    this.tvFatUnit = tvFatUnit;
    this.tvSyncTime = tvSyncTime;
    this.tvWeigh = tvWeigh;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightHistoryWeightInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightHistoryWeightInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attaching happens in the next
    // step so the root is what gets bound. When attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.weight_history_weight_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightHistoryWeightInfoItemLayoutBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookups run in constructor parameter order. A layout lacking both tvBMI and
      // tvSyncTime, for example, stops at tvBMI and reports only that ID.
      ImageView imgSyncVerify = rootView.findViewById(R.id.imgSyncVerify);
      if (imgSyncVerify == null) {
        id = R.id.imgSyncVerify;
        break missingId;
      }
      TextView tvBMI = rootView.findViewById(R.id.tvBMI);
      if (tvBMI == null) {
        id = R.id.tvBMI;
        break missingId;
      }
      TextView tvBodyFat = rootView.findViewById(R.id.tvBodyFat);
      if (tvBodyFat == null) {
        id = R.id.tvBodyFat;
        break missingId;
      }
      TextView tvFatUnit = rootView.findViewById(R.id.tvFatUnit);
      if (tvFatUnit == null) {
        id = R.id.tvFatUnit;
        break missingId;
      }
      TextView tvSyncTime = rootView.findViewById(R.id.tvSyncTime);
      if (tvSyncTime == null) {
        id = R.id.tvSyncTime;
        break missingId;
      }
      TextView tvWeigh = rootView.findViewById(R.id.tvWeigh);
      if (tvWeigh == null) {
        id = R.id.tvWeigh;
        break missingId;
      }
      TextView tvWeightUnit = rootView.findViewById(R.id.tvWeightUnit);
      if (tvWeightUnit == null) {
        id = R.id.tvWeightUnit;
        break missingId;
      }
      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new WeightHistoryWeightInfoItemLayoutBinding((LinearLayout) rootView, imgSyncVerify,
          tvBMI, tvBodyFat, tvFatUnit, tvSyncTime, tvWeigh, tvWeightUnit);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/tvWeigh for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
