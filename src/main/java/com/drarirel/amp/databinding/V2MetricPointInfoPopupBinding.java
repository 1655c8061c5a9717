/*
 * Holds a RelativeLayout root plus an ImageView, a nested RelativeLayout, a RecyclerView and two
 * TextViews as public fields.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class V2MetricPointInfoPopupBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgClose;

  /**
   * Same type as the root, but getRoot returns rootView, never this field.
   */
  @NonNull
  public RelativeLayout lTopView;

  @NonNull
  public RecyclerView rvView;

  @NonNull
  public TextView tvContentInfo;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
