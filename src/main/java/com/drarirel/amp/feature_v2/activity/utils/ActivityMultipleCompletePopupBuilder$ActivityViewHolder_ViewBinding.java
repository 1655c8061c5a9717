/*
 * Binds the four views of the popup's row holder by id and clears them again. The constructor
 * looks up each view in source, and findRequiredView and findRequiredViewAsType fail when an id is
 * missing or has the wrong type. unbind nulls the holder's fields and the stored target.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ActivityMultipleCompletePopupBuilder$ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityMultipleCompletePopupBuilder.ActivityViewHolder target;

  @UiThread
  public ActivityMultipleCompletePopupBuilder$ActivityViewHolder_ViewBinding(
      ActivityMultipleCompletePopupBuilder.ActivityViewHolder target, View source) {
    this.target = target;

    // The title field is bound from the id tvActivityTile.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTile, "field 'tvActivityTitle'", TextView.class);
    target.tvActivityCompletions = Utils.findRequiredViewAsType(source, R.id.tvActivityCompletions, "field 'tvActivityCompletions'", TextView.class);
    target.tvActivityPoint = Utils.findRequiredViewAsType(source, R.id.tvActivityPoint, "field 'tvActivityPoint'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    ActivityMultipleCompletePopupBuilder.ActivityViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.tvActivityCompletions = null;
    target.tvActivityPoint = null;
    target.vDivider = null;
  }
}
