/*
 * Holds a category image, the path name and a second text view named textView2 for a
 * successful-enrollment popup, whose root LinearLayout comes back from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PathSuccessEnrollPopupBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgCategory;

  @NonNull
  public TextView textView2;

  @NonNull
  public TextView tvPathName;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
