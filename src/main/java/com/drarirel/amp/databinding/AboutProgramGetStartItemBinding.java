/*
 * Holds a ConstraintLayout root and a ProgramPrimaryButton, btGetStarted, behind the ViewBinding
 * interface, with the root typed as ConstraintLayout.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class AboutProgramGetStartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramPrimaryButton btGetStarted;

  private AboutProgramGetStartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramPrimaryButton btGetStarted) {
    this.rootView = rootView;
    this.btGetStarted = btGetStarted;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
