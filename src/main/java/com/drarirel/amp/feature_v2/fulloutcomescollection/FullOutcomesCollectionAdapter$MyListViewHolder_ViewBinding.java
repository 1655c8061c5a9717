/*
 * Binds a collection section holder's nested RecyclerView and title TextView, which bindItem fills
 * with a horizontal content list and the section title, and clears both on unbind.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class FullOutcomesCollectionAdapter$MyListViewHolder_ViewBinding implements Unbinder {
  private FullOutcomesCollectionAdapter.MyListViewHolder target;

  @UiThread
  public FullOutcomesCollectionAdapter$MyListViewHolder_ViewBinding(FullOutcomesCollectionAdapter.MyListViewHolder target,
      View source) {
    this.target = target;

    // The lookups throw unless full_outcomes_contens_item has recycler_view_contents as a
    // RecyclerView and tv_title as a TextView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_contents, "field 'rvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FullOutcomesCollectionAdapter.MyListViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvTitle = null;
  }
}
