/*
 * Fills the eight view fields of an ASCVDInputQuestionView, wrapper layout included, by looking up
 * each id in the source view, and clears them on unbind. Each lookup requires a view with that id
 * and type in the inflated layout.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ASCVDInputQuestionView_ViewBinding implements Unbinder {
  private ASCVDInputQuestionView target;

  @UiThread
  public ASCVDInputQuestionView_ViewBinding(ASCVDInputQuestionView target, View source) {
    this.target = target;

    // The wrapper is the view whose background changes between the gray, valid and invalid
    // borders.
    target.rlWrapper = Utils.findRequiredViewAsType(source, R.id.rlWrapper, "field 'rlWrapper'", RelativeLayout.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tvRanking, "field 'tvRanking'", TextView.class);
    target.imgCal = Utils.findRequiredViewAsType(source, R.id.imgCal, "field 'imgCal'", ImageView.class);
  }

  @Override
  public void unbind() {
    ASCVDInputQuestionView target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at this check
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, touching any of these fields in the view throws NullPointerException until it is
    // bound again.
    target.rlWrapper = null;
    target.tvQuestionTitle = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvUnit = null;
    target.tvValue = null;
    target.tvRanking = null;
    target.imgCal = null;
  }
}
