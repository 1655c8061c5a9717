/*
 * Holds a version TextView and a ProgramTextView named tvLogout, both reached through public
 * fields. getRoot returns the LinearLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class MenuV2AppVersionLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramTextView tvLogout;

  @NonNull
  public TextView tvVersion;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
