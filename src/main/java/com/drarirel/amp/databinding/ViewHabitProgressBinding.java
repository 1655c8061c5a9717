/*
 * Holds a LinearLayout root with square and circular progress views, two text views and a
 * ViewAnimator. The fields are plain, non-final public references, and getRoot returns the root
 * field typed as LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPCircleProgressView;
import com.drarirel.amp.uicomponent.AMPHabitSquareProgress;

public final class ViewHabitProgressBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AMPHabitSquareProgress barProgress;

  @NonNull
  public AMPCircleProgressView circleProgress;

  @NonNull
  public TextView tvCompletedText;

  @NonNull
  public TextView tvInCompletedText;

  @NonNull
  public ViewAnimator viewanimatorContainer;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
