/*
 * Holds the views of a RelativeLayout-rooted screen: two AppCompatButtons, two FlexboxLayout
 * containers, four ImageViews, a LinearLayout and a TextView named as a counter. getRoot returns
 * the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class ActivityTopicInterest2Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppCompatButton btnDone;

  @NonNull
  public AppCompatButton btnRestart;

  /**
   * FlexboxLayout wraps its children onto a new line once a row is full, so it can take any number
   * of child views.
   */
  @NonNull
  public FlexboxLayout flexboxTopic;

  @NonNull
  public FlexboxLayout flexboxTopicSelected;

  @NonNull
  public ImageView imgContribution;

  @NonNull
  public ImageView imgGrowth;

  @NonNull
  public ImageView imgHealth;

  @NonNull
  public ImageView imgMoney;

  @NonNull
  public LinearLayout llIcon;

  @NonNull
  public TextView tvTopicSelectedCounter;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
