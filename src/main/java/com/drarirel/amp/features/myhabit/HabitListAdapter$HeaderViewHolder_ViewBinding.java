/*
 * Binds the header row's single TextView, found by id tvPathName, to its holder and releases it on
 * unbind; a second unbind throws IllegalStateException because the target reference was cleared
 * the first time.
 */
package com.drarirel.amp.features.myhabit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HabitListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HabitListAdapter.HeaderViewHolder target;

  @UiThread
  public HabitListAdapter$HeaderViewHolder_ViewBinding(HabitListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tvPathName, "field 'tvPathName'", TextView.class);
  }

  @Override
  public void unbind() {
    HabitListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPathName = null;
  }
}
