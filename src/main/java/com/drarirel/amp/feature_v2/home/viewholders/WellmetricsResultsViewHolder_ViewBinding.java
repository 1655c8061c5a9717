/*
 * Connects WellmetricsResultsViewHolder's review button, date text, points container and points
 * text to views found by id in the item view, and nulls them again on unbind. The constructor and
 * unbind are each meant to run once per target.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsResultsViewHolder_ViewBinding implements Unbinder {
  private WellmetricsResultsViewHolder target;

  @UiThread
  public WellmetricsResultsViewHolder_ViewBinding(WellmetricsResultsViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is absent from the layout or the view is
    // of another type.
    target.btnReviewResults = Utils.findRequiredViewAsType(source, R.id.btnReviewResults, "field 'btnReviewResults'", Button.class);
    target.tvDateResults = Utils.findRequiredViewAsType(source, R.id.tvDateResults, "field 'tvDateResults'", TextView.class);
    target.lPointView = Utils.findRequiredViewAsType(source, R.id.lPointView, "field 'lPointView'", LinearLayout.class);
    target.tvPointEarned = Utils.findRequiredViewAsType(source, R.id.tvPointEarned, "field 'tvPointEarned'", TextView.class);
  }

  @Override
  public void unbind() {
    WellmetricsResultsViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReviewResults = null;
    target.tvDateResults = null;
    target.lPointView = null;
    target.tvPointEarned = null;
  }
}
