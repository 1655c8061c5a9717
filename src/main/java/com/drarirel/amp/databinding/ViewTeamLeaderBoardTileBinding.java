/*
 * Offers a LinearLayout root through getRoot and four public child fields; none is final, and
 * nothing in this class assigns them, so their values depend entirely on code outside it.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ViewTeamLeaderBoardTileBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvRank;

  @NonNull
  public TextView tvRankSummary;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public ProgramTextView tvViewDetail;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
