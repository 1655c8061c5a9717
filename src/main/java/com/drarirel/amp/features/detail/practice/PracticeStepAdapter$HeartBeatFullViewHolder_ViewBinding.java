/*
 * Looks up five child views of a heart-beat item's root view by resource id and stores them in the
 * matching fields of the holder, so the adapter can fill them without searching again. The
 * constructor must run on the UI thread before those fields are read. unbind() releases them once,
 * and a second call throws instead of passing silently.
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeStepAdapter$HeartBeatFullViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.HeartBeatFullViewHolder target;

  @UiThread
  public PracticeStepAdapter$HeartBeatFullViewHolder_ViewBinding(PracticeStepAdapter.HeartBeatFullViewHolder target, View source) {
    this.target = target;

    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOpenSurvey = Utils.findRequiredViewAsType(source, R.id.tvOpenSurvey, "field 'tvOpenSurvey'", TextView.class);
    // completedGroup is fetched as a plain View with no cast, so any widget type under this id is
    // accepted; only its presence is checked.
    target.completedGroup = Utils.findRequiredView(source, R.id.completedGroup, "field 'completedGroup'");
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.HeartBeatFullViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequired = null;
    target.tvTitle = null;
    target.tvOpenSurvey = null;
    target.completedGroup = null;
    target.lnlRequired = null;
  }
}
