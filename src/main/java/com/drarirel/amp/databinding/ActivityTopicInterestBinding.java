/*
 * Holds a RelativeLayout root with an AppCompatButton and a CustomViewPager; getRoot returns that
 * root as stored.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.CustomViewPager;

public final class ActivityTopicInterestBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppCompatButton btnNext;

  @NonNull
  public CustomViewPager viewPager;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
