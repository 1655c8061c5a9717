/*
 * Holds a dialog's LinearLayout root, a ListView named lvActions and a ProgramSecondaryButton
 * named btCancel; getRoot returns the stored root and the fields are non-final.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class SelectFileAppDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramSecondaryButton btCancel;

  @NonNull
  public ListView lvActions;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
