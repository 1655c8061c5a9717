/*
 * Holds imgInfo, the rvAnswer RecyclerView and three TextView fields (tvQuestionTitle, tvStatus,
 * tvType), and returns the LinearLayout in rootView from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AscvdChooseQuestionViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgInfo;

  /**
   * rvAnswer is only referenced here, and this class sets no adapter or layout manager on it.
   */
  @NonNull
  public RecyclerView rvAnswer;

  @NonNull
  public TextView tvQuestionTitle;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvType;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
