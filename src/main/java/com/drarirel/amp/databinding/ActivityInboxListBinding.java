/*
 * Holds typed references to a RecyclerView inside an AppSwipeRefreshLayout, a Toolbar, an action
 * RelativeLayout and four TextView controls. getRoot returns the LinearLayout root as the
 * ViewBinding root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityInboxListBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RelativeLayout rlAction;

  @NonNull
  public RecyclerView rvInbox;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public TextView tvEdit;

  @NonNull
  public TextView tvMarkAsRead;

  @NonNull
  public TextView tvMarkDelete;

  @NonNull
  public TextView tvSelectAll;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
