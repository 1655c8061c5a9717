package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references for the tos layout. scrollToTopButton is an ImageView, so it gets no Button
 * behaviour.
 */
public final class ActivityTosBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public LinearLayout lLogo;

  @NonNull
  public LinearLayout lTopview;

  @NonNull
  public ImageView scrollToTopButton;

  @NonNull
  public LinearLayout titleLayout;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitlepage;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
