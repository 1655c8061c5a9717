/*
 * Finds the close icon and the period and title text views of a header row, stores them in the
 * fields of ActivityInforAdapter.HeaderViewHolder, and nulls those fields again in unbind, which
 * can run only once.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ActivityInforAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ActivityInforAdapter.HeaderViewHolder target;

  @UiThread
  public ActivityInforAdapter$HeaderViewHolder_ViewBinding(ActivityInforAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvActivityPeriod = Utils.findRequiredViewAsType(source, R.id.tvActivityPeriod, "field 'tvActivityPeriod'", TextView.class);
    // The title field is looked up under the id spelled tvActivityTile, so the header layout must
    // use that spelling.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTile, "field 'tvActivityTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityInforAdapter.HeaderViewHolder target = this.target;
    // Nulling target before clearing the fields makes every later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvActivityPeriod = null;
    target.tvActivityTitle = null;
  }
}
