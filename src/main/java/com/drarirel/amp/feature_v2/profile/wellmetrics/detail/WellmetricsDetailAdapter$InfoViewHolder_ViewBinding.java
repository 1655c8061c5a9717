/*
 * Connects InfoViewHolder to its two cards and the text views inside them by looking each up by id
 * in the item view. Unbind drops all four references in one step and refuses to run twice.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.card.MaterialCardView;

public class WellmetricsDetailAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind and is null afterwards, which is exactly
   * what the check in unbind tests.
   */
  private WellmetricsDetailAdapter.InfoViewHolder target;

  @UiThread
  public WellmetricsDetailAdapter$InfoViewHolder_ViewBinding(
      WellmetricsDetailAdapter.InfoViewHolder target, View source) {
    this.target = target;

    // All four ids must exist in the info layout with these view classes, or construction fails
    // with an exception that names the offending field.
    target.cvLearn = Utils.findRequiredViewAsType(source, R.id.cvLearn, "field 'cvLearn'", MaterialCardView.class);
    target.cvYouKnow = Utils.findRequiredViewAsType(source, R.id.cvYouKnow, "field 'cvYouKnow'", MaterialCardView.class);
    target.tvLearnContent = Utils.findRequiredViewAsType(source, R.id.tvLearnContent, "field 'tvLearnContent'", TextView.class);
    target.tvYouKnowContent = Utils.findRequiredViewAsType(source, R.id.tvYouKnowContent, "field 'tvYouKnowContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WellmetricsDetailAdapter.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row's views once the binding
    // is released.
    target.cvLearn = null;
    target.cvYouKnow = null;
    target.tvLearnContent = null;
    target.tvYouKnowContent = null;
  }
}
