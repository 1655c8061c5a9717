/*
 * Holds a LinearLayout root with a HeartBeatView from the app's heartbeat package and a nested
 * LinearLayout, exposed as public fields, plus getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatView;

public final class V2PracticeStepHeartbeatItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public HeartBeatView heartBeatView;

  @NonNull
  public LinearLayout lnlRequired;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
