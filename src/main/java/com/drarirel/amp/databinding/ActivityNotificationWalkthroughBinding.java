/*
 * Holds a RelativeLayout root plus the btTurnOn ProgramPrimaryButton and btnSkips, which is a
 * ProgramTextView despite its btn prefix. getRoot returns the root for ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityNotificationWalkthroughBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ProgramPrimaryButton btTurnOn;

  @NonNull
  public ProgramTextView btnSkips;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
