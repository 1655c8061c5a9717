package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

/**
 * Binding rooted at a LinearLayout. The header parts are ConstraintLayout, ProgramImageView and
 * ProgramTextView, and llTeamsFull is a nested LinearLayout.
 */
public final class TeamFullListItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ConstraintLayout ctHeader;

  @NonNull
  public ProgramImageView iconExpand;

  @NonNull
  public LinearLayout llTeamsFull;

  @NonNull
  public ProgramTextView tvHeader;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
