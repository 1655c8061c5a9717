/*
 * Binds the countdown layout: a top `LinearLayout` with day and timer containers, plus text views
 * for day, hour, minute and second values and labels. `inflate` builds the tree from the layout
 * resource and delegates to `bind`. `bind` looks up the twelve children in order and builds the
 * binding only when every one exists; otherwise it reports the first missing id. The fields are
 * final and set once, so a binding stays tied to the tree it was made from.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class CountDownPathV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvDayValue;

  @NonNull
  public final TextView tvHourDot;

  @NonNull
  public final TextView tvHourLabel;

  @NonNull
  public final TextView tvHourValue;

  @NonNull
  public final TextView tvMinDot;

  @NonNull
  public final TextView tvMinLabel;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvSecLabel;

  @NonNull
  public final TextView tvSecValue;

  private CountDownPathV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llTimer, @NonNull TextView tvDayLabel, @NonNull TextView tvDayValue,
      @NonNull TextView tvHourDot, @NonNull TextView tvHourLabel, @NonNull TextView tvHourValue,
      @NonNull TextView tvMinDot, @NonNull TextView tvMinLabel, @NonNull TextView tvMinValue,
      @NonNull TextView tvSecLabel, @NonNull TextView tvSecValue) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.llTimer = llTimer;
    this.tvDayLabel = tvDayLabel;
    this.tvDayValue = tvDayValue;
    this.tvHourDot = tvHourDot;
    this.tvHourLabel = tvHourLabel;
    this.tvHourValue = tvHourValue;
    this.tvMinDot = tvMinDot;
    this.tvMinLabel = tvMinLabel;
    this.tvMinValue = tvMinValue;
    this.tvSecLabel = tvSecLabel;
    this.tvSecValue = tvSecValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownPathV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is returned
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownPathV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout params. The view is
    // attached afterwards, and only when asked, which then requires `parent` to be non-null.
    View root = inflater.inflate(R.layout.count_down_path_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownPathV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and each `break` leaves it as it is. For example, if
    // only `tvMinDot` is absent, the seven lookups before it succeed and the eighth breaks out.
    // `id` still equals `R.id.tvMinDot`, so the message names that view.
    int id;
    missingId: {
      id = R.id.llDay;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      TextView tvDayLabel = rootView.findViewById(id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvDayValue;
      TextView tvDayValue = rootView.findViewById(id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tvHourDot;
      TextView tvHourDot = rootView.findViewById(id);
      if (tvHourDot == null) {
        break missingId;
      }

      id = R.id.tvHourLabel;
      TextView tvHourLabel = rootView.findViewById(id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvHourValue;
      TextView tvHourValue = rootView.findViewById(id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tvMinDot;
      TextView tvMinDot = rootView.findViewById(id);
      if (tvMinDot == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      TextView tvMinLabel = rootView.findViewById(id);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      TextView tvMinValue = rootView.findViewById(id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tvSecLabel;
      TextView tvSecLabel = rootView.findViewById(id);
      if (tvSecLabel == null) {
        break missingId;
      }

      id = R.id.tvSecValue;
      TextView tvSecValue = rootView.findViewById(id);
      if (tvSecValue == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their view. The cast requires the top element
      // of the layout to be a `LinearLayout`, or a `ClassCastException` is thrown.
      return new CountDownPathV2Binding((LinearLayout) rootView, llDay, llTimer, tvDayLabel,
          tvDayValue, tvHourDot, tvHourLabel, tvHourValue, tvMinDot, tvMinLabel, tvMinValue,
          tvSecLabel, tvSecValue);
    }
    // `getResourceName` converts the numeric id kept in `id` into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
