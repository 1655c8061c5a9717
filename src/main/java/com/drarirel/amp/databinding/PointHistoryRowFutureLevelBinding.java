/*
 * Gives typed access to the views of the point_history_row_future_level layout. inflate builds the
 * view tree and passes its root to bind, which looks up nine child views by ID and passes them,
 * with the root, to the private constructor. The resulting fields are final and non-null, and they
 * can be reached only through bind. The fields include two LinearLayout containers and a
 * ProgramTextView, so each looked-up view must have the right type as well as the right ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class PointHistoryRowFutureLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final LinearLayout llRequiredItem;

  @NonNull
  public final LinearLayout llRequiredItemList;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ProgramTextView tvRequiredItem;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvTitle;

  private PointHistoryRowFutureLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ImageView iconExpand, @NonNull LinearLayout llRequiredItem,
      @NonNull LinearLayout llRequiredItemList, @NonNull TextView tvEndPoint,
      @NonNull TextView tvLevel, @NonNull ProgramTextView tvRequiredItem,
      @NonNull TextView tvRewards, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconExpand = iconExpand;
    this.llRequiredItem = llRequiredItem;
    this.llRequiredItemList = llRequiredItemList;
    this.tvEndPoint = tvEndPoint;
    this.tvLevel = tvLevel;
    this.tvRequiredItem = tvRequiredItem;
    this.tvRewards = tvRewards;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryRowFutureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryRowFutureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout parameters. The root is attached to the
    // parent by addView below, and only when attachToParent is true. In that case parent must not
    // be null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.point_history_row_future_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryRowFutureLevelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The nine lookups run in a fixed order, and id is set before each one, so a break leaves id
    // at the first ID that could not be found. For example, if both tv_end_point and tv_rewards
    // are missing, the exception names only tv_end_point.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      ImageView iconExpand = rootView.findViewById(id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.ll_required_item;
      LinearLayout llRequiredItem = rootView.findViewById(id);
      if (llRequiredItem == null) {
        break missingId;
      }

      id = R.id.ll_required_item_list;
      LinearLayout llRequiredItemList = rootView.findViewById(id);
      if (llRequiredItemList == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = rootView.findViewById(id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_required_item;
      // findViewById returns whatever type the assignment asks for. If the view with ID
      // tv_required_item is some other kind of TextView, this line throws ClassCastException
      // rather than taking the missing-view path.
      ProgramTextView tvRequiredItem = rootView.findViewById(id);
      if (tvRequiredItem == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = rootView.findViewById(id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView is not checked, so a root that is not a ConstraintLayout fails with
      // ClassCastException here, after every child lookup has already succeeded.
      return new PointHistoryRowFutureLevelBinding((ConstraintLayout) rootView, dividerView,
          iconExpand, llRequiredItem, llRequiredItemList, tvEndPoint, tvLevel, tvRequiredItem,
          tvRewards, tvTitle);
    }
    // The numeric ID is turned into its resource name so that the message names the view that is
    // missing. A missing divider_view, for example, gives a message that ends in id/divider_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
