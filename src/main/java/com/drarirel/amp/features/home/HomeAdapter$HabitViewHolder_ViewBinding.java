/*
 * Binds three child views of a habit row into the holder when constructed, and unbind later nulls
 * them so the holder no longer refers to the row's views. The target is set once and cleared on
 * the first unbind.
 */
package com.drarirel.amp.features.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the three bound fields of HabitViewHolder from the inflated layout. Each lookup throws if
 * its id is missing or has another type.
 */
public class HomeAdapter$HabitViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HabitViewHolder target;

  @UiThread
  public HomeAdapter$HabitViewHolder_ViewBinding(final HomeAdapter.HabitViewHolder target, View source) {
    this.target = target;

    target.imgHabitImage = Utils.findRequiredViewAsType(source, R.id.imgHabitImage, "field 'imgHabitImage'", ImageView.class);
    target.tvHabitName = Utils.findRequiredViewAsType(source, R.id.tvHabitName, "field 'tvHabitName'", TextView.class);
    // rlCompleteHabit is taken as a plain View, so any view type with that id is accepted.
    target.rlCompleteHabit = Utils.findRequiredView(source, R.id.rlCompleteHabit, "field 'rlCompleteHabit'");
  }

  @Override
  public void unbind() {
    HomeAdapter.HabitViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHabitImage = null;
    target.tvHabitName = null;
    target.rlCompleteHabit = null;
  }
}
