/*
 * Wraps a point_history_card_level_detail tree: a RelativeLayout root plus fourteen child views,
 * mostly TextViews and LinearLayouts. Callers inflate it with an inflate overload or hand an
 * existing view to bind. Either way bind resolves every child once, in declaration order, and
 * builds the binding only when none is missing. All fields are final and non-null, so code holding
 * a binding can use any of them without further lookups.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class PointHistoryCardLevelDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout. bind casts the incoming view to that class, so
   * another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final ImageView imgCompleted;

  @NonNull
  public final View lineView;

  /**
   * The LinearLayout fields are typed to their layout class, so the matching views in the layout
   * must be LinearLayouts. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCompleteStatus;

  @NonNull
  public final LinearLayout llRequiredItemExpand;

  @NonNull
  public final LinearLayout llRequiredItems;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final TextView tvCompleteStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelPoints;

  @NonNull
  public final TextView tvRequiredItem;

  @NonNull
  public final TextView tvRewardsEarned;

  private PointHistoryCardLevelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconExpand, @NonNull ImageView imgCompleted, @NonNull View lineView,
      @NonNull LinearLayout llCompleteStatus, @NonNull LinearLayout llRequiredItemExpand,
      @NonNull LinearLayout llRequiredItems, @NonNull LinearLayout llRewards,
      @NonNull TextView tvCompleteStatus, @NonNull TextView tvDate, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelName, @NonNull TextView tvLevelPoints,
      @NonNull TextView tvRequiredItem, @NonNull TextView tvRewardsEarned) {
    this.rootView = rootView;
    this.iconExpand = iconExpand;
    this.imgCompleted = imgCompleted;
    this.lineView = lineView;
    this.llCompleteStatus = llCompleteStatus;
    this.llRequiredItemExpand = llRequiredItemExpand;
    this.llRequiredItems = llRequiredItems;
    this.llRewards = llRewards;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvLevelPoints = tvLevelPoints;
    this.tvRequiredItem = tvRequiredItem;
    this.tvRewardsEarned = tvRewardsEarned;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryCardLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryCardLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards by hand, so the parent affects only layout params.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.point_history_card_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryCardLevelDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen lookups runs in order. The first null leaves the labeled block with id
    // set to that view's ID. For example, if the first six resolve but llRewards is missing, the
    // message names llRewards. Reordering these steps changes which ID is reported when several
    // views are missing.
    missingId: {
      id = R.id.iconExpand;
      ImageView iconExpand = rootView.findViewById(id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.imgCompleted;
      ImageView imgCompleted = rootView.findViewById(id);
      if (imgCompleted == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llCompleteStatus;
      LinearLayout llCompleteStatus = rootView.findViewById(id);
      if (llCompleteStatus == null) {
        break missingId;
      }

      id = R.id.llRequiredItemExpand;
      LinearLayout llRequiredItemExpand = rootView.findViewById(id);
      if (llRequiredItemExpand == null) {
        break missingId;
      }

      id = R.id.llRequiredItems;
      LinearLayout llRequiredItems = rootView.findViewById(id);
      if (llRequiredItems == null) {
        break missingId;
      }

      id = R.id.llRewards;
      LinearLayout llRewards = rootView.findViewById(id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.tvCompleteStatus;
      TextView tvCompleteStatus = rootView.findViewById(id);
      if (tvCompleteStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLevelPoints;
      TextView tvLevelPoints = rootView.findViewById(id);
      if (tvLevelPoints == null) {
        break missingId;
      }

      id = R.id.tvRequiredItem;
      TextView tvRequiredItem = rootView.findViewById(id);
      if (tvRequiredItem == null) {
        break missingId;
      }

      id = R.id.tvRewardsEarned;
      TextView tvRewardsEarned = rootView.findViewById(id);
      if (tvRewardsEarned == null) {
        break missingId;
      }

      // Arguments go to the constructor by position. Seven of them are TextViews, so swapping two
      // would still compile but put each view in the wrong field.
      return new PointHistoryCardLevelDetailBinding((RelativeLayout) rootView, iconExpand,
          imgCompleted, lineView, llCompleteStatus, llRequiredItemExpand, llRequiredItems,
          llRewards, tvCompleteStatus, tvDate, tvLevel, tvLevelName, tvLevelPoints,
          tvRequiredItem, tvRewardsEarned);
    }
    // Only reached after a break. The resource name makes the failing ID readable in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
