/*
 * Bundles references to a continue button, a card view, a logo image, a RecyclerView and a Toolbar
 * under a ScrollView root, which getRoot returns.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btnContinue;

  @NonNull
  public MaterialCardView cvConsent;

  @NonNull
  public ImageView imgLogo;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public Toolbar toolbar;

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView rather than View, so callers can scroll the root directly without
    // casting.
    return rootView;
  }
}
