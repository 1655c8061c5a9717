package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.CircleProfileView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One member row: an avatar image and a CircleProfileView beside the member name label, in a
 * LinearLayout root.
 */
public final class MemberItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public CircleProfileView cvFirstLetterName;

  @NonNull
  public CircleImageView imgAvatar;

  @NonNull
  public TextView tvNameMember;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
