/*
 * Binds the practice list row holder's horizontal RecyclerView and its title TextView from the row
 * view, and clears both on unbind. The field rvPractices is looked up under the id recycler_view.
 */
package com.drarirel.amp.feature_v2.path.practice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PathDetailPracticeAdapter$DetailPracticeListViewHolder_ViewBinding implements Unbinder {
  private V2PathDetailPracticeAdapter.DetailPracticeListViewHolder target;

  @UiThread
  public V2PathDetailPracticeAdapter$DetailPracticeListViewHolder_ViewBinding(
      V2PathDetailPracticeAdapter.DetailPracticeListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has a different type.
    target.rvPractices = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvPractices'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    V2PathDetailPracticeAdapter.DetailPracticeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPractices = null;
    target.tvTitle = null;
  }
}
