/*
 * Holds typed references to the views of a layout whose root is a LinearLayout. The layout has a
 * RecyclerView, a Toolbar and two TextViews. getRoot returns the private rootView field unchanged.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityProfileSupportBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvSupport;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvVersion;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
