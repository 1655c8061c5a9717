/*
 * Holds references to a team completed item rooted at a MaterialCardView: an icon plus title and
 * description texts. getRoot returns the card as a View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class TeamCompletedItemBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ImageView iconCompleted;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
