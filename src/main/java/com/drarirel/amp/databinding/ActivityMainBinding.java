/*
 * Holds typed references to a tabbed screen whose root is the app's FragmentTabHost, along with a
 * LinearLayout, a TabWidget for the tabs and a FrameLayout for tab content. rootView and mTabHost
 * are both FragmentTabHost fields set from separate constructor arguments. This code does not
 * require them to be the same view.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.FragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private FragmentTabHost rootView;

  @NonNull
  public LinearLayout LinearLayout01;

  @NonNull
  public FragmentTabHost mTabHost;

  @NonNull
  public FrameLayout tabcontent;

  @NonNull
  public TabWidget tabs;

  private ActivityMainBinding(@NonNull FragmentTabHost rootView, @NonNull LinearLayout LinearLayout01,
      @NonNull FragmentTabHost mTabHost, @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.mTabHost = mTabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FragmentTabHost getRoot() {
    return rootView;
  }

}
