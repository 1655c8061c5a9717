/*
 * Holds typed references to a RelativeLayout-rooted layout that pairs a CheckBox, held with its
 * own LinearLayout, with a MarkdownTextView; getRoot returns the stored root view.
 */
package com.drarirel.amp.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class HeartBeatTermViewLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public CheckBox cbTerm;

  @NonNull
  public LinearLayout llCheckBox;

  @NonNull
  public MarkdownTextView tvContent;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
