/*
 * Holds a MarkdownTextView summary and a plain TextView read-more label for a path summary
 * description item, with a LinearLayout root returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class PathSummaryDescItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvReadMore;

  @NonNull
  public MarkdownTextView tvSummary;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
