/*
 * Holds the views of a path card under a RelativeLayout root returned by getRoot. These are a
 * MaterialCardView with a background image and an overlay, type and status rows with icons, a
 * points block, progress shown by an AMPSeekBar and text, a countdown view, a required label and
 * an enroll button.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.V2CountDownView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPathCardItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnEnroll;

  @NonNull
  public V2CountDownView countDownView;

  @NonNull
  public MaterialCardView cvMain;

  @NonNull
  public ImageView iconStatus;

  @NonNull
  public ImageView iconType;

  @NonNull
  public ImageView imgBackground;

  /**
   * lineView and overlayView are typed only as View, so callers can change visibility, size or
   * background but get no widget-specific API.
   */
  @NonNull
  public View lineView;

  @NonNull
  public LinearLayout llProgress;

  @NonNull
  public LinearLayout llStatusDetail;

  @NonNull
  public LinearLayout llType;

  @NonNull
  public View overlayView;

  @NonNull
  public AMPSeekBar progressBar;

  @NonNull
  public RelativeLayout rlPoint;

  @NonNull
  public RelativeLayout rlStatus;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvPoint;

  @NonNull
  public TextView tvProgress;

  @NonNull
  public ProgramTextView tvRequired;

  @NonNull
  public TextView tvStatusDetail;

  @NonNull
  public TextView tvType;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
