/*
 * Gives typed access to the single ProgramSecondaryButton in the
 * point_history_row_view_point_history_button layout. inflate builds the view tree and passes its
 * root to bind, which finds the button by ID, casts the root to LinearLayout and stores both in
 * final fields. bind is the only way to get an instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class PointHistoryRowViewPointHistoryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramSecondaryButton btViewPointHistory;

  private PointHistoryRowViewPointHistoryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramSecondaryButton btViewPointHistory) {
    this.rootView = rootView;
    this.btViewPointHistory = btViewPointHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryRowViewPointHistoryButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryRowViewPointHistoryButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. The addView call below attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.point_history_row_view_point_history_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryRowViewPointHistoryButtonBinding bind(@NonNull View rootView) {
    // With only one required view there is nothing to order, so a plain if does the check. If the
    // button is absent, the exception carries its resource name, which ends in
    // id/bt_view_point_history.
    int id = R.id.bt_view_point_history;
    ProgramSecondaryButton btViewPointHistory = rootView.findViewById(id);
    if (btViewPointHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PointHistoryRowViewPointHistoryButtonBinding((LinearLayout) rootView,
        btViewPointHistory);
  }
}
