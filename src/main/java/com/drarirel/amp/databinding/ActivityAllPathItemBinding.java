/*
 * Holds a LinearLayout root with an ImageView, a RecyclerView, a SwipeRefreshLayout, an androidx
 * Toolbar and a TextView as final ViewBinding fields.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAllPathItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvPrograms;

  /**
   * swipeRefreshLayout and rvPrograms are separate fields; this class registers no refresh
   * listener and links neither to the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * toolbar is androidx.appcompat's Toolbar, not the app's AppToolbar used in other bindings here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAllPathItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearch, @NonNull RecyclerView rvPrograms,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.rvPrograms = rvPrograms;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
