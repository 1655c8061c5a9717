package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

/**
 * Binding rooted at a CardView with a ProgramSecondaryButton, a ConstraintLayout, an icon, a
 * LinearLayout of rows and two labels. getRoot returns the card as View.
 */
public final class TeamCardItemBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ProgramSecondaryButton btnJoin;

  @NonNull
  public ConstraintLayout ctTitle;

  @NonNull
  public ImageView iconExpand;

  @NonNull
  public LinearLayout llRows;

  @NonNull
  public TextView tvTeamName;

  @NonNull
  public TextView tvTotalMembers;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
