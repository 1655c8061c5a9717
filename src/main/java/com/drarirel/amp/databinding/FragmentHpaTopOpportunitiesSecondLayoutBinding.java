/*
 * View binding for a layout whose root is a RelativeLayout, exposing a ScoreView and two TextViews
 * as public fields, with getRoot handing back the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.hpa.ScoreView;

public final class FragmentHpaTopOpportunitiesSecondLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ScoreView scoreView;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
