/*
 * Attaches the header row's title and view-all text views to the holder, and detaches them on
 * unbind. The adapter later sets the title and shows or hides view-all through these fields.
 */
package com.drarirel.amp.features.menu.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MySurveyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MySurveyAdapter.HeaderViewHolder target;

  @UiThread
  public MySurveyAdapter$HeaderViewHolder_ViewBinding(MySurveyAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MySurveyAdapter.HeaderViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvViewAll = null;
  }
}
