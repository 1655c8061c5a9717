/*
 * Holds typed references to a Toolbar, a title TextView and a RecyclerView under a LinearLayout
 * root. getRoot returns that root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityReferenceDetailBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvReference;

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
