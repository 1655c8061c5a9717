/*
 * Holds typed references to a social-consent screen's root LinearLayout, close icon and three text
 * views, with getRoot returning the stored root to meet the ViewBinding contract.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSocialConsentAuthorizationBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvSignature;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
