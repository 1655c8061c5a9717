package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

/**
 * A ScrollView root with a continue button, a RecyclerView of values and three text views. getRoot
 * returns the ScrollView in rootView.
 */
public final class FragmentValuesEditDoneBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btnContinue;

  @NonNull
  public ImageView ivDrarirelLogo;

  @NonNull
  public RecyclerView rvValues;

  @NonNull
  public TextView tvText;

  @NonNull
  public TextView tvValues;

  @NonNull
  public TextView tvYour;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
