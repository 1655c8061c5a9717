/*
 * Holds a rank board header's views under a RelativeLayout root: an ivClose image and three text
 * fields for title, rank and rank summary. getRoot returns the root as stored.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowTeamRankBoardHeaderBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvRank;

  @NonNull
  public TextView tvRankSummary;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
