/*
 * Holds an AppBarLayout root with an ImageView, a Toolbar, a ProgramTextView and a TextView as
 * public fields.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class V2PracticeHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private AppBarLayout rootView;

  /**
   * Typed like the root but held separately; getRoot returns rootView, not this field.
   */
  @NonNull
  public AppBarLayout appbar;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public ProgramTextView tvPracticeOrder;

  @NonNull
  public TextView tvPracticeTitle;

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }
}
