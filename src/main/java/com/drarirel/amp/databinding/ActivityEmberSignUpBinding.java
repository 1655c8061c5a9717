/*
 * Holds a RelativeLayout root with a CardView, four ImageViews, an icon LinearLayout, a second
 * RelativeLayout in mainView and three TextViews. getRoot returns rootView, which is a separate
 * field from mainView.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ActivityEmberSignUpBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  /**
   * CardView comes from the AndroidX cardview library.
   */
  @NonNull
  public CardView cardView;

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

  /**
   * mainView and rootView are distinct fields, even though both are typed RelativeLayout.
   */
  @NonNull
  public RelativeLayout mainView;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvIssueSignUp;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
