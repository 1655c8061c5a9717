/*
 * Wraps one inflated layout as an object exposing thirteen child views as public final fields
 * under a LinearLayout root: a SegmentedBarView, three LinearLayouts, eight TextViews and an
 * AMPWebView. Either inflate overload delegates to bind, which is the only caller of the private
 * constructor. bind checks all thirteen ids before building anything. If an id is not found, it
 * raises NullPointerException with that id's resource name. If a found view has the wrong class,
 * the cast for it throws ClassCastException.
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
import com.drarirel.amp.uicomponent.AMPWebView;
import com.drarirel.amp.uicomponent.valuebar.SegmentedBarView;

public final class LevelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedBarView barView;

  @NonNull
  public final LinearLayout llCompletedDate;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llReachPoint;

  @NonNull
  public final TextView tvBarPointFrom;

  @NonNull
  public final TextView tvBarPointTo;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelOrder;

  @NonNull
  public final TextView tvPointFrom;

  @NonNull
  public final TextView tvPointTo;

  @NonNull
  public final TextView tvReachPoint;

  @NonNull
  public final AMPWebView tvRewardText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance; bind passes views only after each has
   * passed its null check, which is what backs the NonNull marks on the fields.
   */
  private LevelItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedBarView barView, @NonNull LinearLayout llCompletedDate,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llReachPoint,
      @NonNull TextView tvBarPointFrom, @NonNull TextView tvBarPointTo,
      @NonNull TextView tvLevelName, @NonNull TextView tvLevelOrder, @NonNull TextView tvPointFrom,
      @NonNull TextView tvPointTo, @NonNull TextView tvReachPoint, @NonNull AMPWebView tvRewardText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barView = barView;
    this.llCompletedDate = llCompletedDate;
    this.llProgress = llProgress;
    this.llReachPoint = llReachPoint;
    this.tvBarPointFrom = tvBarPointFrom;
    this.tvBarPointTo = tvBarPointTo;
    this.tvLevelName = tvLevelName;
    this.tvLevelOrder = tvLevelOrder;
    this.tvPointFrom = tvPointFrom;
    this.tvPointTo = tvPointTo;
    this.tvReachPoint = tvReachPoint;
    this.tvRewardText = tvRewardText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attach resolves the root's layout params
    // against that parent without adding it; the optional addView below does the attaching. A null
    // parent with attachToParent true fails at parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.level_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.bar_view;
      // The lookup uses the id bar_view, whose name differs from the field barView, so the two
      // must be kept in step by hand if either is renamed.
      SegmentedBarView barView = (SegmentedBarView) rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.llCompletedDate;
      LinearLayout llCompletedDate = (LinearLayout) rootView.findViewById(id);
      if (llCompletedDate == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = (LinearLayout) rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llReachPoint;
      LinearLayout llReachPoint = (LinearLayout) rootView.findViewById(id);
      if (llReachPoint == null) {
        break missingId;
      }

      id = R.id.tvBarPointFrom;
      TextView tvBarPointFrom = (TextView) rootView.findViewById(id);
      if (tvBarPointFrom == null) {
        break missingId;
      }

      id = R.id.tvBarPointTo;
      TextView tvBarPointTo = (TextView) rootView.findViewById(id);
      if (tvBarPointTo == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = (TextView) rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLevelOrder;
      TextView tvLevelOrder = (TextView) rootView.findViewById(id);
      if (tvLevelOrder == null) {
        break missingId;
      }

      id = R.id.tvPointFrom;
      TextView tvPointFrom = (TextView) rootView.findViewById(id);
      if (tvPointFrom == null) {
        break missingId;
      }

      id = R.id.tvPointTo;
      TextView tvPointTo = (TextView) rootView.findViewById(id);
      if (tvPointTo == null) {
        break missingId;
      }

      id = R.id.tvReachPoint;
      TextView tvReachPoint = (TextView) rootView.findViewById(id);
      if (tvReachPoint == null) {
        break missingId;
      }

      id = R.id.tvRewardText;
      // Cast to AMPWebView rather than TextView, so the element carrying this id must be that
      // class or a subclass, or this line throws ClassCastException.
      AMPWebView tvRewardText = (AMPWebView) rootView.findViewById(id);
      if (tvRewardText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so binding a view whose root is
      // not a LinearLayout throws ClassCastException here rather than the missing-view error.
      return new LevelItemLayoutBinding((LinearLayout) rootView, barView, llCompletedDate,
          llProgress, llReachPoint, tvBarPointFrom, tvBarPointTo, tvLevelName, tvLevelOrder,
          tvPointFrom, tvPointTo, tvReachPoint, tvRewardText, tvTime);
    }
    // For example, if llReachPoint is absent, id was last set to R.id.llReachPoint before the
    // break, so that id's package:id/llReachPoint name is reported. Only the first missing child
    // is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
