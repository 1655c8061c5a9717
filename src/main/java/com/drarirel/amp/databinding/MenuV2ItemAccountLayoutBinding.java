/*
 * Exposes an account row's CircleImageView for the profile image, a full-name TextView and an
 * edit-account ProgramTextView as public fields. getRoot returns the LinearLayout that holds them.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MenuV2ItemAccountLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public CircleImageView imgMenuProfileImage;

  @NonNull
  public ProgramTextView tvEditAccount;

  @NonNull
  public TextView tvFullName;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
