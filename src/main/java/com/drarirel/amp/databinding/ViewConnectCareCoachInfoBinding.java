/*
 * Implements the ViewBinding contract for a layout rooted in a ConstraintLayout, exposing as
 * public fields two RelativeLayout groups, their TextViews and CircleImageView avatars, plus two
 * ProgramTextView controls; callers read these fields directly, while the root stays private
 * behind getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewConnectCareCoachInfoBinding implements ViewBinding {

  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RelativeLayout rlConciseInfo;

  @NonNull
  public TextView tvConciseName;

  @NonNull
  public TextView tvConciseDescription;

  @NonNull
  public RelativeLayout rlFullInfo;

  @NonNull
  public TextView tvFullName;

  @NonNull
  public TextView tvAbout;

  @NonNull
  public TextView tvFullDescription;

  @NonNull
  public ProgramTextView tvButtonLess;

  @NonNull
  public ProgramTextView tvButtonMore;

  @NonNull
  public CircleImageView ivConciseAvatar;

  @NonNull
  public CircleImageView ivFullAvatar;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
