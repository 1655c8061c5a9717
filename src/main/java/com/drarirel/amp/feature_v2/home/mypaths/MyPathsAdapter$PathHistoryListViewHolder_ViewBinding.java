/*
 * Connects a MyPathsAdapter.PathHistoryListViewHolder to the nested list, title and view-all views
 * in its row. The constructor fills the three fields from the inflated row, and unbind nulls them.
 * A second unbind throws.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MyPathsAdapter$PathHistoryListViewHolder_ViewBinding implements Unbinder {
  private MyPathsAdapter.PathHistoryListViewHolder target;

  @UiThread
  public MyPathsAdapter$PathHistoryListViewHolder_ViewBinding(
      MyPathsAdapter.PathHistoryListViewHolder target, View source) {
    this.target = target;

    // The nested list's view id is recycler_view, but the holder's field is rvPath. Renaming
    // either side needs the other kept in step.
    target.rvPath = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvPath'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPathsAdapter.PathHistoryListViewHolder target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPath = null;
    target.tvTitle = null;
    target.tvViewAll = null;
  }
}
