/*
 * Looks up the six card views of ChallengeListItemViewHolder inside the given item view and
 * assigns them to its fields, then clears them all on unbind.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public class ChallengeListItemViewHolder_ViewBinding implements Unbinder {
  private ChallengeListItemViewHolder target;

  @UiThread
  public ChallengeListItemViewHolder_ViewBinding(ChallengeListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. A layout missing any of
    // these ids therefore fails when the holder is constructed, not later on bind.
    target.imgResource = Utils.findRequiredViewAsType(source, R.id.imgResource, "field 'imgResource'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'sbProgress'", AMPSeekBar.class);
    target.tvProgressText = Utils.findRequiredViewAsType(source, R.id.tvProgressText, "field 'tvProgressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeListItemViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the card views once unbound.
    target.imgResource = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.llProgress = null;
    target.sbProgress = null;
    target.tvProgressText = null;
  }
}
