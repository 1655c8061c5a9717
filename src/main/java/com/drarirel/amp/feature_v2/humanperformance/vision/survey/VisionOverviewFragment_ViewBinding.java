/*
 * Looks up three views in the fragment's layout by id when it is constructed on the UI thread, and
 * assigns each to the matching field, cast to that field's type. The fragment stays referenced
 * until unbind runs. unbind then drops that reference and the three view references.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreView;

/**
 * Fills the overview page's list, index view and survey button, and clears them on unbind.
 */
public class VisionOverviewFragment_ViewBinding implements Unbinder {
  private VisionOverviewFragment target;

  @UiThread
  public VisionOverviewFragment_ViewBinding(VisionOverviewFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class, so a
    // layout missing one of these ids fails here, at bind time.
    target.rvValues = Utils.findRequiredViewAsType(source, R.id.rvValues, "field 'rvValues'", RecyclerView.class);
    target.indexScoreView = Utils.findRequiredViewAsType(source, R.id.indexScoreView, "field 'indexScoreView'", FlourishingIndexScoreView.class);
    target.btTakeSurvey = Utils.findRequiredViewAsType(source, R.id.btTakeSurvey, "field 'btTakeSurvey'", Button.class);
  }

  @Override
  public void unbind() {
    VisionOverviewFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvValues = null;
    target.indexScoreView = null;
    target.btTakeSurvey = null;
  }
}
