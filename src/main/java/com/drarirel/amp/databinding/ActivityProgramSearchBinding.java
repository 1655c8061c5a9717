/*
 * Holds typed references to a search layout. Besides the private LinearLayout root that getRoot
 * returns, it has a separate public LinearLayout field, a result RecyclerView and an AMPSearchBar.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPSearchBar;

public final class ActivityProgramSearchBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout activityProgramSearch;

  @NonNull
  public RecyclerView rvResult;

  @NonNull
  public AMPSearchBar searchBar;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
