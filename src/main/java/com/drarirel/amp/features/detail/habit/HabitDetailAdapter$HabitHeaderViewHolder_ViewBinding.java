/*
 * Wires the header row holder's view fields to views found by id in the inflated row, then lets
 * them be cleared again. The constructor looks up thirteen ids in source and stores each view,
 * cast to its field's type, on the holder. unbind nulls those same thirteen fields so the holder
 * stops referencing the views. Binding happens once at construction, and unbind may run only once
 * after that.
 */
package com.drarirel.amp.features.detail.habit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public class HabitDetailAdapter$HabitHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private HabitDetailAdapter.HabitHeaderViewHolder target;

  @UiThread
  public HabitDetailAdapter$HabitHeaderViewHolder_ViewBinding(
      HabitDetailAdapter.HabitHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from source or the view has a different type.
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvNameHabit = Utils.findRequiredViewAsType(source, R.id.tvNameHabit, "field 'tvNameHabit'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tvMode, "field 'tvMode'", TextView.class);
    target.statusProgress = Utils.findRequiredViewAsType(source, R.id.statusProgress, "field 'statusProgress'", AMPHorizontalProgressBar.class);
    target.tvTotalCompleted = Utils.findRequiredViewAsType(source, R.id.tvTotalCompleted, "field 'tvTotalCompleted'", TextView.class);
    target.tvTotalProgress = Utils.findRequiredViewAsType(source, R.id.tvTotalProgress, "field 'tvTotalProgress'", TextView.class);
    target.llInProgress = Utils.findRequiredViewAsType(source, R.id.llInProgress, "field 'llInProgress'", LinearLayout.class);
    target.rlDone = Utils.findRequiredViewAsType(source, R.id.rlDone, "field 'rlDone'", RelativeLayout.class);
    target.llCompleted = Utils.findRequiredViewAsType(source, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    // mainView is a plain View, so it is found without a type cast.
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.imgDisLike = Utils.findRequiredViewAsType(source, R.id.imgDisLike, "field 'imgDisLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    HabitDetailAdapter.HabitHeaderViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.tvNameHabit = null;
    target.tvMode = null;
    target.statusProgress = null;
    target.tvTotalCompleted = null;
    target.tvTotalProgress = null;
    target.llInProgress = null;
    target.rlDone = null;
    target.llCompleted = null;
    target.mainView = null;
    target.imgSetting = null;
    target.imgLike = null;
    target.imgDisLike = null;
  }
}
