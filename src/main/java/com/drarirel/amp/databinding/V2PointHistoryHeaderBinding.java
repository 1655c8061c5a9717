/*
 * Binds the v2_point_history_header layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up eight child views by id and hands them,
 * with the root, to the private constructor. bind throws a NullPointerException naming the first
 * id it cannot find, so no holder is ever made with a view missing. Every field is final and set
 * once, and getRoot returns the same root that bind received.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class V2PointHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AMPSeekBar sbPoint;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvFromPoint;

  @NonNull
  public final TextView tvMorePoint;

  @NonNull
  public final TextView tvRemainingPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPoint;

  /**
   * Private, so bind is the only way to get an instance, and its checks guarantee that no field is
   * null.
   */
  private V2PointHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AMPSeekBar sbPoint, @NonNull TextView tvCurrentPoint,
      @NonNull TextView tvFromPoint, @NonNull TextView tvMorePoint,
      @NonNull TextView tvRemainingPoint, @NonNull TextView tvTitle, @NonNull TextView tvToPoint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sbPoint = sbPoint;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvFromPoint = tvFromPoint;
    this.tvMorePoint = tvMorePoint;
    this.tvRemainingPoint = tvRemainingPoint;
    this.tvTitle = tvTitle;
    this.tvToPoint = tvToPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2PointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2PointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from the layout's attributes,
    // and false keeps it from attaching. The addView below attaches it instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v2_point_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PointHistoryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findViewById searches rootView and all its descendants. The lookups run in field order, so
      // if both tv_title and tv_to_point are absent, tv_title is the one reported.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sb_point;
      AMPSeekBar sbPoint = rootView.findViewById(id);
      if (sbPoint == null) {
        break missingId;
      }

      id = R.id.tv_current_point;
      TextView tvCurrentPoint = rootView.findViewById(id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tv_from_point;
      TextView tvFromPoint = rootView.findViewById(id);
      if (tvFromPoint == null) {
        break missingId;
      }

      id = R.id.tv_more_point;
      TextView tvMorePoint = rootView.findViewById(id);
      if (tvMorePoint == null) {
        break missingId;
      }

      id = R.id.tv_remaining_point;
      TextView tvRemainingPoint = rootView.findViewById(id);
      if (tvRemainingPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_point;
      TextView tvToPoint = rootView.findViewById(id);
      if (tvToPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given a child of the layout rather than its top element.
      return new V2PointHistoryHeaderBinding((ConstraintLayout) rootView, ivClose, sbPoint,
          tvCurrentPoint, tvFromPoint, tvMorePoint, tvRemainingPoint, tvTitle, tvToPoint);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the absent view by its id string rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
