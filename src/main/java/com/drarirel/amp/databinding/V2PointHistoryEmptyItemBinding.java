/*
 * Binds a LinearLayout-rooted layout with two TextViews and a ProgramTextView. inflate builds the
 * view tree from R.layout.v2_point_history_empty_item and hands it to bind. bind looks up the
 * three children by ID and throws a NullPointerException naming the first one absent; otherwise it
 * passes them to the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class V2PointHistoryEmptyItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvActivityPoint;

  @NonNull
  public TextView tvHistoryDescription;

  @NonNull
  public ProgramTextView tvViewAvailableActivity;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, reached only through bind once all three views have been found.
   */
  private V2PointHistoryEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityPoint, @NonNull TextView tvHistoryDescription,
      @NonNull ProgramTextView tvViewAvailableActivity) {
    this.rootView = rootView;
    this.tvActivityPoint = tvActivityPoint;
    this.tvHistoryDescription = tvHistoryDescription;
    this.tvViewAvailableActivity = tvViewAvailableActivity;
  }

  @NonNull
  public static V2PointHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching,
    // so attachment happens only in the next step; parent may be null when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.v2_point_history_empty_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PointHistoryEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID, so the message names it; for
    // example, it ends in id/tvHistoryDescription when only that view is absent.
    missingId: {
      id = R.id.tvActivityPoint;
      TextView tvActivityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPoint == null) {
        break missingId;
      }

      id = R.id.tvHistoryDescription;
      TextView tvHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDescription == null) {
        break missingId;
      }

      id = R.id.tvViewAvailableActivity;
      ProgramTextView tvViewAvailableActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAvailableActivity == null) {
        break missingId;
      }

      return new V2PointHistoryEmptyItemBinding((LinearLayout) rootView, tvActivityPoint,
          tvHistoryDescription, tvViewAvailableActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
