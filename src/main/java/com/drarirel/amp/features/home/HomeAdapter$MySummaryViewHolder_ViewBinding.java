/*
 * Binds the eight views of the summary card at construction and nulls them on unbind, which can
 * run once. It is also the superclass of the binding for MySummaryLimeadeViewHolder, whose
 * constructor calls this one first and whose unbind ends by calling this unbind.
 */
package com.drarirel.amp.features.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPCircleProgress;

import eightbitlab.com.blurview.BlurView;

/**
 * Fills the eight bound fields of MySummaryViewHolder from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class HomeAdapter$MySummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Private to this class. A subclass keeps its own reference to the same holder, and each clears
   * its own copy on unbind.
   */
  private HomeAdapter.MySummaryViewHolder target;

  @UiThread
  public HomeAdapter$MySummaryViewHolder_ViewBinding(final HomeAdapter.MySummaryViewHolder target, View source) {
    this.target = target;

    target.imgUserProfile = Utils.findRequiredViewAsType(source, R.id.imgUserProfile, "field 'imgUserProfile'", ImageView.class);
    // progressHabitCompleted must be the app's AMPCircleProgress and blurView the library's
    // BlurView. Another view type at either id makes the lookup throw.
    target.progressHabitCompleted = Utils.findRequiredViewAsType(source, R.id.progressHabitCompleted, "field 'progressHabitCompleted'", AMPCircleProgress.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    target.imgProfileBackground = Utils.findRequiredViewAsType(source, R.id.imgProfileBackground, "field 'imgProfileBackground'", ImageView.class);
    target.tvHabitCompleted = Utils.findRequiredViewAsType(source, R.id.tvHabitCompleted, "field 'tvHabitCompleted'", TextView.class);
    target.tvPathEnrolled = Utils.findRequiredViewAsType(source, R.id.tvPathEnrolled, "field 'tvPathEnrolled'", TextView.class);
    // llProfile and llHabit are bound as plain Views, so their layout type can change without
    // touching this code.
    target.llProfile = Utils.findRequiredView(source, R.id.llProfile, "field 'llProfile'");
    target.llHabit = Utils.findRequiredView(source, R.id.llHabit, "field 'llHabit'");
  }

  @Override
  public void unbind() {
    HomeAdapter.MySummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserProfile = null;
    target.progressHabitCompleted = null;
    target.blurView = null;
    target.imgProfileBackground = null;
    target.tvHabitCompleted = null;
    target.tvPathEnrolled = null;
    target.llProfile = null;
    target.llHabit = null;
  }
}
