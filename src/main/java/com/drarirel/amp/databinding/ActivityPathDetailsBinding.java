/*
 * Holds a NestedScrollView root, an enroll AppCompatButton, a LinearLayout container and a
 * RecyclerView, and returns the root from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPathDetailsBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @NonNull
  public AppCompatButton btEnrollPath;

  @NonNull
  public LinearLayout containerView;

  @NonNull
  public RecyclerView recyclerView;

  /**
   * Shares the root's NestedScrollView type, but this class does not tie it to rootView, so the
   * two fields are set independently.
   */
  @NonNull
  public NestedScrollView scrollView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
