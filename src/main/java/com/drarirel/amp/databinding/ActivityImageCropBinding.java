/*
 * Holds typed references to the views of an image-cropping screen: an AppBarLayout with a Toolbar
 * and title, a CropImageView, and a bottom LinearLayout. getRoot returns the RelativeLayout root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.CropImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppBarLayout appBar;

  @NonNull
  public AppCompatButton btnCancel;

  /**
   * AMPButton is an app class, while btnCancel uses AppCompatButton, so the two buttons may expose
   * different APIs.
   */
  @NonNull
  public AMPButton btnComplete;

  @NonNull
  public CropImageView cropImageView;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public View line;

  @NonNull
  public LinearLayout llBottom;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
