/*
 * Looks up the Button with id btnViewAll in the given item view and assigns it to the action-row
 * holder, failing with the field name if it is absent or not a Button. unbind clears the field and
 * may run only once; a second call throws IllegalStateException.
 */
package com.drarirel.amp.features.myhabit;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HabitListAdapter$HabitItemActionViewHolder_ViewBinding implements Unbinder {
  private HabitListAdapter.HabitItemActionViewHolder target;

  @UiThread
  public HabitListAdapter$HabitItemActionViewHolder_ViewBinding(
      HabitListAdapter.HabitItemActionViewHolder target, View source) {
    this.target = target;

    target.btnViewAll = Utils.findRequiredViewAsType(source, R.id.btnViewAll, "field 'btnViewAll'", Button.class);
  }

  @Override
  public void unbind() {
    HabitListAdapter.HabitItemActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnViewAll = null;
  }
}
