/*
 * Assigns the four text view fields of ContentActionsShowcaseFragment from a source view, and
 * clears them again on unbind.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ContentActionsShowcaseFragment_ViewBinding implements Unbinder {
  private ContentActionsShowcaseFragment target;

  @UiThread
  public ContentActionsShowcaseFragment_ViewBinding(ContentActionsShowcaseFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when its id is missing from the source or
    // is not a TextView.
    target.tvDrinkMore = Utils.findRequiredViewAsType(source, R.id.tv_drink_more, "field 'tvDrinkMore'", TextView.class);
    target.tvTrackSpending = Utils.findRequiredViewAsType(source, R.id.tv_track_spending, "field 'tvTrackSpending'", TextView.class);
    target.tvRepurpose = Utils.findRequiredViewAsType(source, R.id.tv_repurpose, "field 'tvRepurpose'", TextView.class);
    target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tvPractice'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentActionsShowcaseFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrinkMore = null;
    target.tvTrackSpending = null;
    target.tvRepurpose = null;
    target.tvPractice = null;
  }
}
