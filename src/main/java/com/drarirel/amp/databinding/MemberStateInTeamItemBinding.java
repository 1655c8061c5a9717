/*
 * Holds public references to the views of a team-membership card: a ProgramPrimaryButton and the
 * clButton layout, the ctTeamInfo block, a warning icon and the llWarningStatus row, and TextViews
 * for status, invited team name, member total and a suggestion line. It also holds a
 * ProgramTextView named tvSwitchTeam, a view named line and a label. getRoot returns the
 * MaterialCardView that forms the card.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.google.android.material.card.MaterialCardView;

public final class MemberStateInTeamItemBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ProgramPrimaryButton button;

  @NonNull
  public ConstraintLayout clButton;

  @NonNull
  public ConstraintLayout ctTeamInfo;

  @NonNull
  public ImageView imgWarning;

  @NonNull
  public TextView label;

  @NonNull
  public View line;

  @NonNull
  public LinearLayout llWarningStatus;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvSuggestOtherTeam;

  @NonNull
  public ProgramTextView tvSwitchTeam;

  @NonNull
  public TextView tvTeamNameInvited;

  @NonNull
  public TextView tvTotalMembers;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
