/*
 * Fills the single button field of a TrackSubmittedButtonViewHolder from the layout and releases
 * it in unbind.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TrackSubmittedButtonViewHolder_ViewBinding implements Unbinder {
  private TrackSubmittedButtonViewHolder target;

  @UiThread
  public TrackSubmittedButtonViewHolder_ViewBinding(TrackSubmittedButtonViewHolder target,
      View source) {
    this.target = target;

    // The required lookup throws if bt_track_submitted_form is missing or is not a Button.
    target.btnTrackSubmittedForm = Utils.findRequiredViewAsType(source, R.id.bt_track_submitted_form, "field 'btnTrackSubmittedForm'", Button.class);
  }

  @Override
  public void unbind() {
    TrackSubmittedButtonViewHolder target = this.target;
    // unbind may run only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTrackSubmittedForm = null;
  }
}
