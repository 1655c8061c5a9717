package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

/**
 * Views for the empty point history item: activity point and description text plus a
 * view-available-activity text, under a LinearLayout root.
 */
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
}
