/*
 * Binds the seven views of the active-path card when constructed: two buttons, two text views, two
 * images and a progress bar. Unbind nulls each of them once; calling it again throws because the
 * target is already gone.
 */
package com.drarirel.amp.features.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.WeighInButton;

/**
 * Fills the seven bound fields of RevivePathActiveViewHolder from the inflated layout. Each lookup
 * throws if its id is missing or has another type.
 */
public class HomeAdapter$RevivePathActiveViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.RevivePathActiveViewHolder target;

  @UiThread
  public HomeAdapter$RevivePathActiveViewHolder_ViewBinding(final HomeAdapter.RevivePathActiveViewHolder target, View source) {
    this.target = target;

    // btnLog must be a WeighInButton and progressBar an AMPHorizontalProgressBar, both app
    // components. A plain Button or ProgressBar at those ids would make the lookups throw.
    target.btnLog = Utils.findRequiredViewAsType(source, R.id.btnLog, "field 'btnLog'", WeighInButton.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imgReviveLogo = Utils.findRequiredViewAsType(source, R.id.imgReviveLogo, "field 'imgReviveLogo'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AMPHorizontalProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.RevivePathActiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer points at the holder, and a later
    // call fails at the null check.
    this.target = null;

    // From here on the holder's view fields are null, so code touching them must run only while
    // bound.
    target.btnLog = null;
    target.btnContinue = null;
    target.tvProgress = null;
    target.tvTotal = null;
    target.imgBackground = null;
    target.imgReviveLogo = null;
    target.progressBar = null;
  }
}
