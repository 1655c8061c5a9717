/*
 * Fills the four view fields of a habit-row holder: the name text, the check box found under id
 * cbHabit, the recurrence view and the round image. Each lookup fails with the quoted field name
 * if the view is missing or has another type.
 */
package com.drarirel.amp.features.myhabit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.RecurrenceHabitView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HabitListAdapter$HabitItemViewHolder_ViewBinding implements Unbinder {
  private HabitListAdapter.HabitItemViewHolder target;

  @UiThread
  public HabitListAdapter$HabitItemViewHolder_ViewBinding(HabitListAdapter.HabitItemViewHolder target,
      View source) {
    this.target = target;

    target.tvHabitName = Utils.findRequiredViewAsType(source, R.id.tvHabitName, "field 'tvHabitName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cbHabit, "field 'checkBox'", CheckBox.class);
    target.recurrenceHabit = Utils.findRequiredViewAsType(source, R.id.recurrenceHabit, "field 'recurrenceHabit'", RecurrenceHabitView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    HabitListAdapter.HabitItemViewHolder target = this.target;
    // Target is cleared on the first call, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHabitName = null;
    target.checkBox = null;
    target.recurrenceHabit = null;
    target.imageView = null;
  }
}
