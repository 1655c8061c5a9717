/*
 * Implements ViewBinding for a LinearLayout-rooted layout, exposing a ScrollView, two
 * FlexboxLayout containers and an EditText as public fields; the root itself is reachable only
 * through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class ViewConnectCareMealActivityTagBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ScrollView scrollView;

  @NonNull
  public FlexboxLayout flSelectedTags;

  @NonNull
  public FlexboxLayout flUnselectedTags;

  @NonNull
  public EditText editText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
