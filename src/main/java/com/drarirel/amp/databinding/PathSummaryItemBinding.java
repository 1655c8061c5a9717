/*
 * Like the description item, holds a MarkdownTextView summary and a read-more view, but here the
 * read-more view is a ProgramTextView; getRoot returns the LinearLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class PathSummaryItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramTextView tvReadMore;

  @NonNull
  public MarkdownTextView tvSummary;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
