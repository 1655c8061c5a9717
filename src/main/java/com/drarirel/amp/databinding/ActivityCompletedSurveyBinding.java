/*
 * Keeps typed references to a RecyclerView and its swipe-refresh wrapper beneath a LinearLayout
 * root, which getRoot returns as the ViewBinding contract requires.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityCompletedSurveyBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvSurvey;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
