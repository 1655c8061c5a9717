/*
 * Fills the mood-list row holder's nested RecyclerView field from the inflated row view and clears
 * it again on unbind. The lookup uses the id rvHistory within the row only, and ButterKnife throws
 * if that view is absent; unbind drops its target first, so a second call throws.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodHistoryAdapter$MoodListViewHolder_ViewBinding implements Unbinder {
  private MoodHistoryAdapter.MoodListViewHolder target;

  @UiThread
  public MoodHistoryAdapter$MoodListViewHolder_ViewBinding(MoodHistoryAdapter.MoodListViewHolder target,
      View source) {
    this.target = target;

    target.rvMood = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvMood'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoodHistoryAdapter.MoodListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMood = null;
  }
}
