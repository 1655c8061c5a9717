/*
 * Connects a MyActivitiesAdapter.MyListViewHolder to its nested RecyclerView, title and view-all
 * text, and clears all three on unbind. The constructor runs when the holder calls
 * ButterKnife.bind. Unbind can run only once before it throws.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MyActivitiesAdapter$MyListViewHolder_ViewBinding implements Unbinder {
  private MyActivitiesAdapter.MyListViewHolder target;

  @UiThread
  public MyActivitiesAdapter$MyListViewHolder_ViewBinding(MyActivitiesAdapter.MyListViewHolder target,
      View source) {
    this.target = target;

    // The nested list is found under the generic recycler_view id, not under an id named after the
    // field.
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvActivity'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MyActivitiesAdapter.MyListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivity = null;
    target.tvTitle = null;
    target.tvViewAll = null;
  }
}
