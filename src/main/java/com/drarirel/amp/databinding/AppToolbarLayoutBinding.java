/*
 * Holds the Toolbar root and a tvTitle TextView. appToolbar is a separate Toolbar field of the
 * same type, and getRoot returns rootView, not appToolbar.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class AppToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private Toolbar rootView;

  @NonNull
  public Toolbar appToolbar;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}
