/*
 * Connects CoachingViewHolder's card and points views by id through ButterKnife's required-view
 * helpers, which throw if either view is missing or of the wrong type. unbind nulls both fields
 * and may run only once.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class CoachingViewHolder_ViewBinding implements Unbinder {
  private CoachingViewHolder target;

  @UiThread
  public CoachingViewHolder_ViewBinding(CoachingViewHolder target, View source) {
    this.target = target;

    target.coachingView = Utils.findRequiredViewAsType(source, R.id.cv_coaching, "field 'coachingView'", CardView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    CoachingViewHolder target = this.target;
    // A repeated unbind throws instead of clearing a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coachingView = null;
    target.tvPoint = null;
  }
}
