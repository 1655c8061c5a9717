/*
 * Holds references to a team progress row rooted at a LinearLayout: an AMPSeekBar plus texts for
 * the team name and its progress. getRoot returns the row as a View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class TeamProgressItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AMPSeekBar sbProgress;

  @NonNull
  public TextView tvTeamName;

  @NonNull
  public TextView tvTeamProgress;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
