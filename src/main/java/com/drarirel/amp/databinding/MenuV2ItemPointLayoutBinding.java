/*
 * Exposes a points panel: the llLimeadePoint block, an AMPSeekBar named progressBarTeamChallenge,
 * TextViews for the level, point label, current progress and the from and to bounds, and a
 * ProgramTextView named tvViewMore. getRoot returns the outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class MenuV2ItemPointLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout llLimeadePoint;

  @NonNull
  public AMPSeekBar progressBarTeamChallenge;

  @NonNull
  public TextView tvFromPoint;

  @NonNull
  public TextView tvLevel;

  @NonNull
  public TextView tvPointLabel;

  @NonNull
  public TextView tvProgressPoint;

  @NonNull
  public TextView tvToPoint;

  @NonNull
  public ProgramTextView tvViewMore;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
