/*
 * Finds the twelve card views in a practice item layout and assigns them to the view holder's
 * fields. unbind nulls every one of those fields. No click listeners are attached, so unbind only
 * clears references.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.CountDownView;

public class PracticeItemViewHolder_ViewBinding implements Unbinder {
  private PracticeItemViewHolder target;

  @UiThread
  public PracticeItemViewHolder_ViewBinding(PracticeItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id, so the item layout must
    // contain all twelve ids.
    target.imgResourceImage = Utils.findRequiredViewAsType(source, R.id.imgResourceImage, "field 'imgResourceImage'", ImageView.class);
    // blurView, borderView and llTimeBound are plain View fields, so they are looked up without a
    // type check. The other fields are checked against their declared classes.
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.imgDone, "field 'imgDone'", ImageView.class);
    target.statusProgress = Utils.findRequiredViewAsType(source, R.id.statusProgress, "field 'statusProgress'", AMPHorizontalProgressBar.class);
    target.tvUnavailable = Utils.findRequiredViewAsType(source, R.id.tvUnavailable, "field 'tvUnavailable'", TextView.class);
    target.tvPracticeName = Utils.findRequiredViewAsType(source, R.id.tvPracticeName, "field 'tvPracticeName'", TextView.class);
    target.borderView = Utils.findRequiredView(source, R.id.borderView, "field 'borderView'");
    target.llTimeBound = Utils.findRequiredView(source, R.id.llTimeBound, "field 'llTimeBound'");
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    target.tvStepCount = Utils.findRequiredViewAsType(source, R.id.tvStepCount, "field 'tvStepCount'", TextView.class);
    target.tvPracticeTitle = Utils.findRequiredViewAsType(source, R.id.tvPracticeTitle, "field 'tvPracticeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeItemViewHolder target = this.target;
    // target is cleared first, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the layout's views.
    target.imgResourceImage = null;
    target.blurView = null;
    target.imgDone = null;
    target.statusProgress = null;
    target.tvUnavailable = null;
    target.tvPracticeName = null;
    target.borderView = null;
    target.llTimeBound = null;
    target.countDownView = null;
    target.rootView = null;
    target.tvStepCount = null;
    target.tvPracticeTitle = null;
  }
}
