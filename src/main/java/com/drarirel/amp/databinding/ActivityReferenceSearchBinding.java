/*
 * Holds typed references to a search layout under a LinearLayout root. It has an AMPSearchBar, a
 * RecyclerView, a Toolbar and a title TextView. getRoot returns the root field itself.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPSearchBar;

public final class ActivityReferenceSearchBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvSearch;

  @NonNull
  public AMPSearchBar searchBar;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
