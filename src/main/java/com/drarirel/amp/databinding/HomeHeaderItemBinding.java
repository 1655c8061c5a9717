/*
 * Holds typed references to a RelativeLayout-rooted layout with a plain TextView and a custom
 * ProgramTextView as fields; getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class HomeHeaderItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public ProgramTextView tvViewAll;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
