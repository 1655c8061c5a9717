/*
 * Groups references to a document row's views under a RelativeLayout root. These are title and
 * content text, two outline image-and-text pairs, a ProgramCheckBox, a ProgramTextView and a
 * content container. Every field is non-final, and getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramCheckBox;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class RowSocialAuthDocumentContentBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ProgramCheckBox cbAgree;

  @NonNull
  public ImageView ivFirstOutline;

  @NonNull
  public ImageView ivSecondOutline;

  @NonNull
  public RelativeLayout rlContentContainer;

  @NonNull
  public TextView tvDocumentContent;

  @NonNull
  public TextView tvDocumentTitle;

  @NonNull
  public ProgramTextView tvExpandCollapse;

  @NonNull
  public TextView tvFirstOutlineContent;

  @NonNull
  public TextView tvSecondOutlineContent;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
