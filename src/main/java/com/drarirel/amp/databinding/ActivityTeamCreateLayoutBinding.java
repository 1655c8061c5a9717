/*
 * Holds the views of a form rooted in a LinearLayout: an EditText with a TextView named
 * counterView, a primary button, an error area made of a LinearLayout and an ImageView, several
 * TextViews and a nested binding. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class ActivityTeamCreateLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnCreateTeam;

  @NonNull
  public TextView counterView;

  @NonNull
  public EditText edtContent;

  @NonNull
  public LinearLayout errorView;

  @NonNull
  public ImageView imgError;

  @NonNull
  public LinearLayout llContainer;

  /**
   * A whole binding rather than a single view; reach its views through its own fields and its root
   * through its own getRoot.
   */
  @NonNull
  public DetailActivityItemHeaderBinding topBanner;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvTeamName;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
