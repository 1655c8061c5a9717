/*
 * Binds a SwipeRefreshLayout-rooted layout holding a RecyclerView and two program buttons, one
 * primary and one secondary, reached through public fields and getRoot.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class V2LayoutMeTabMyDataBinding implements ViewBinding {
  @NonNull
  private SwipeRefreshLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnDevice;

  @NonNull
  public ProgramSecondaryButton btnSyncNow;

  @NonNull
  public RecyclerView rvMyData;

  /**
   * Declared with the same type as rootView; code that needs the root should call getRoot rather
   * than assume this field refers to it.
   */
  @NonNull
  public SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
