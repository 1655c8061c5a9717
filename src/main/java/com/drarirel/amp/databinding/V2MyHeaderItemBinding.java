/*
 * Binds a RelativeLayout root holding an ImageView and a V2HeaderView, a custom view from the
 * app's uicomponent package, both reached as public fields.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public final class V2MyHeaderItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public V2HeaderView viewHeader;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
