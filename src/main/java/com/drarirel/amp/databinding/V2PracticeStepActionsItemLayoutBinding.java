/*
 * Holds a LinearLayout root with a nested LinearLayout and a RecyclerView; getRoot returns the
 * outer LinearLayout, which is a separate field from mainView.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class V2PracticeStepActionsItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout mainView;

  @NonNull
  public RecyclerView rvActions;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
