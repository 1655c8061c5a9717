/*
 * References a RelativeLayout root and fourteen child views: the app's HeartBeatFullView, back and
 * next ImageViews, several LinearLayouts and RelativeLayouts for navigation and saving, and
 * TextViews for back, next and the current and total question. getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatFullView;

public final class ActivityFullHeartBeatBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  /**
   * Typed as HeartBeatFullView from the app's heartbeat uicomponent package.
   */
  @NonNull
  public HeartBeatFullView heartBeatView;

  @NonNull
  public ImageView imgBack;

  @NonNull
  public ImageView imgNext;

  @NonNull
  public LinearLayout ll;

  @NonNull
  public LinearLayout llBack;

  @NonNull
  public LinearLayout llNext;

  @NonNull
  public LinearLayout llQuestion;

  /**
   * A separate field from rootView, although both are RelativeLayouts.
   */
  @NonNull
  public RelativeLayout mainView;

  @NonNull
  public RelativeLayout rlNavigate;

  @NonNull
  public RelativeLayout rlSave;

  @NonNull
  public TextView tvBack;

  /**
   * tvCurrentQuestion and tvTotalQuestion are independent TextViews, and nothing here ties their
   * values together.
   */
  @NonNull
  public TextView tvCurrentQuestion;

  @NonNull
  public TextView tvNext;

  @NonNull
  public TextView tvTotalQuestion;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
