/*
 * Groups the views of a rating popup: like and dislike image buttons, a V2PrimaryRoundButton for
 * submitting, an editable input, a logo, and title and content labels inside their LinearLayout
 * containers. getRoot hands back the FrameLayout stored in rootView, which is the only method the
 * ViewBinding interface asks for.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

public final class MyFoodRatingPopupLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public ImageView btnDislike;

  @NonNull
  public ImageView btnLike;

  @NonNull
  public V2PrimaryRoundButton btnSubmit;

  @NonNull
  public LinearLayout buttonsContainer;

  @NonNull
  public LinearLayout containerTitle;

  @NonNull
  public ImageView imgLogo;

  @NonNull
  public AppCompatEditText input;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
