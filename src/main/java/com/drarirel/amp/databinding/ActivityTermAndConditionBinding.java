/*
 * Holds a RelativeLayout root with a HeartBeatFullView, two LinearLayouts, an ImageView, a
 * TextView and a further RelativeLayout field, mainView. getRoot returns rootView, not mainView.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatFullView;

public final class ActivityTermAndConditionBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public HeartBeatFullView heartBeatView;

  @NonNull
  public ImageView imgNext;

  @NonNull
  public LinearLayout ll;

  @NonNull
  public LinearLayout llNext;

  @NonNull
  public RelativeLayout mainView;

  @NonNull
  public TextView tvNext;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
