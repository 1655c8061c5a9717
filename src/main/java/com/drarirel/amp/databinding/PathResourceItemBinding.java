/*
 * Holds eight child views of a path resource row: a frame layout, three images for the picture,
 * type and video, an inner layout named mainView, and texts for the name, type and time. getRoot
 * returns the rootView field, which is a LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PathResourceItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public FrameLayout flResourceItem;

  @NonNull
  public ImageView imgResourceImage;

  @NonNull
  public ImageView imgResourceType;

  @NonNull
  public ImageView imgResourceVideo;

  @NonNull
  public LinearLayout mainView;

  @NonNull
  public TextView tvResourceName;

  @NonNull
  public TextView tvResourceType;

  @NonNull
  public TextView tvTime;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
