/*
 * Assigns the title and view-all TextViews of HomeHeaderViewHolder from the row view by resource
 * id, and clears them in unbind.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HomeHeaderViewHolder_ViewBinding implements Unbinder {
  private HomeHeaderViewHolder target;

  @UiThread
  public HomeHeaderViewHolder_ViewBinding(HomeHeaderViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeHeaderViewHolder target = this.target;
    // unbind is one-shot: target is nulled first, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvViewAll = null;
  }
}
