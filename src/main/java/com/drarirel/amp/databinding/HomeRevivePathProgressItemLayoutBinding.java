/*
 * Holds typed references to a CardView-rooted layout that mixes platform views, an AppCompatButton
 * and two custom components, a WeighInButton and an AMPHorizontalProgressBar; getRoot returns the
 * CardView.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.WeighInButton;

public final class HomeRevivePathProgressItemLayoutBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public AppCompatButton btnContinue;

  @NonNull
  public WeighInButton btnLog;

  @NonNull
  public ImageView imgBackground;

  @NonNull
  public ImageView imgReviveLogo;

  /**
   * Declared only as a base View, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public View overplayView;

  @NonNull
  public AMPHorizontalProgressBar progressBar;

  @NonNull
  public TextView tvProgress;

  @NonNull
  public TextView tvTotal;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
