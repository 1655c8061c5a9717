/*
 * Binds the three text views of TopOpportunitiesScoreFirstFragment from source, and clears them
 * again on unbind, which may run only once.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TopOpportunitiesScoreFirstFragment_ViewBinding implements Unbinder {
  private TopOpportunitiesScoreFirstFragment target;

  @UiThread
  public TopOpportunitiesScoreFirstFragment_ViewBinding(TopOpportunitiesScoreFirstFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is absent or is not a TextView.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // Field and id names differ here: tvDescriptionDetail is found by R.id.tvDescription.
    target.tvDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescriptionDetail'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    TopOpportunitiesScoreFirstFragment target = this.target;
    // Setting target to null first makes any later unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvDescriptionDetail = null;
    target.tvScore = null;
  }
}
