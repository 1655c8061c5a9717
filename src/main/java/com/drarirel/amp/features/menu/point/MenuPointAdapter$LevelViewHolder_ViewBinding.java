/*
 * Connects the thirteen views of a level row to the fields of a MenuPointAdapter.LevelViewHolder,
 * which the adapter then fills according to the level's status. The constructor finds each view by
 * id inside source and assigns it to the holder. unbind nulls every one of those fields and the
 * stored target, after which the holder's views can no longer be used.
 */
package com.drarirel.amp.features.menu.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;
import com.drarirel.amp.uicomponent.valuebar.SegmentedBarView;

public class MenuPointAdapter$LevelViewHolder_ViewBinding implements Unbinder {
  private MenuPointAdapter.LevelViewHolder target;

  @UiThread
  public MenuPointAdapter$LevelViewHolder_ViewBinding(MenuPointAdapter.LevelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source has no view with that id or the view is not of the given
    // class, so the row layout must contain all of them.
    target.tvLevelOrder = Utils.findRequiredViewAsType(source, R.id.tvLevelOrder, "field 'tvLevelOrder'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tvLevelName, "field 'tvLevelName'", TextView.class);
    target.tvRewardText = Utils.findRequiredViewAsType(source, R.id.tvRewardText, "field 'tvRewardText'", AMPWebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The three containers llProgress, llReachPoint and llCompletedDate are kept as plain View
    // because the adapter only switches their visibility.
    target.llProgress = Utils.findRequiredView(source, R.id.llProgress, "field 'llProgress'");
    target.tvPointFrom = Utils.findRequiredViewAsType(source, R.id.tvPointFrom, "field 'tvPointFrom'", TextView.class);
    target.tvPointTo = Utils.findRequiredViewAsType(source, R.id.tvPointTo, "field 'tvPointTo'", TextView.class);
    target.tvBarPointFrom = Utils.findRequiredViewAsType(source, R.id.tvBarPointFrom, "field 'tvBarPointFrom'", TextView.class);
    target.tvBarPointTo = Utils.findRequiredViewAsType(source, R.id.tvBarPointTo, "field 'tvBarPointTo'", TextView.class);
    target.tvReachPoint = Utils.findRequiredViewAsType(source, R.id.tvReachPoint, "field 'tvReachPoint'", TextView.class);
    target.llReachPoint = Utils.findRequiredView(source, R.id.llReachPoint, "field 'llReachPoint'");
    target.llCompletedDate = Utils.findRequiredView(source, R.id.llCompletedDate, "field 'llCompletedDate'");
    // Here the layout id is bar_view while the field is barView.
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", SegmentedBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuPointAdapter.LevelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    this.target = null;

    target.tvLevelOrder = null;
    target.tvLevelName = null;
    target.tvRewardText = null;
    target.tvTime = null;
    target.llProgress = null;
    target.tvPointFrom = null;
    target.tvPointTo = null;
    target.tvBarPointFrom = null;
    target.tvBarPointTo = null;
    target.tvReachPoint = null;
    target.llReachPoint = null;
    target.llCompletedDate = null;
    target.barView = null;
  }
}
