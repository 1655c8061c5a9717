/*
 * Implements ViewBinding over a plain View root with a TextView label field and an AMPButton
 * field; getRoot returns the stored rootView as is.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;

public final class ViewRetriableErrorBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  public TextView errorLabel;

  @NonNull
  public AMPButton retryBtn;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
