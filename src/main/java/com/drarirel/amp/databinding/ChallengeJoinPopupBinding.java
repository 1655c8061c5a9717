/*
 * Holds btnStart, the imgCategory and imgRevive images and the tvChallengeName and tvTitle text
 * views, and returns the LinearLayout in rootView from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ChallengeJoinPopupBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnStart;

  @NonNull
  public ImageView imgCategory;

  @NonNull
  public ImageView imgRevive;

  @NonNull
  public TextView tvChallengeName;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
