/*
 * Connects a ScoreViewHolder to the ten views of a score row and later releases them. The
 * constructor fills every holder field from the row view, so the holder can bind scores once it
 * returns. unbind drops the target and nulls the same set of fields, and a binding can be unbound
 * only once.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.hpa.HPAProgressBarView;

public class ProfileHPAItemAdapter$ScoreViewHolder_ViewBinding implements Unbinder {
  private ProfileHPAItemAdapter.ScoreViewHolder target;

  @UiThread
  public ProfileHPAItemAdapter$ScoreViewHolder_ViewBinding(
      ProfileHPAItemAdapter.ScoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type. A layout change that removes or retypes one of these views
    // therefore surfaces as soon as a score row is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvPercentRisk = Utils.findRequiredViewAsType(source, R.id.tvPercentRisk, "field 'tvPercentRisk'", TextView.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tvRisk, "field 'tvRisk'", TextView.class);
    target.sbYourScore = Utils.findRequiredViewAsType(source, R.id.sbYourScore, "field 'sbYourScore'", HPAProgressBarView.class);
    target.sbPeerAverage = Utils.findRequiredViewAsType(source, R.id.sbPeerAverage, "field 'sbPeerAverage'", HPAProgressBarView.class);
    target.scoreCalculatedView = Utils.findRequiredViewAsType(source, R.id.scoreCalculatedView, "field 'scoreCalculatedView'", RelativeLayout.class);
    target.scoreBinaryView = Utils.findRequiredViewAsType(source, R.id.scoreBinaryView, "field 'scoreBinaryView'", LinearLayout.class);
    target.imgWarning = Utils.findRequiredViewAsType(source, R.id.imgWarning, "field 'imgWarning'", ImageView.class);
    target.iconState = Utils.findRequiredViewAsType(source, R.id.iconState, "field 'iconState'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileHPAItemAdapter.ScoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvScore = null;
    target.tvPercentRisk = null;
    target.tvRisk = null;
    target.sbYourScore = null;
    target.sbPeerAverage = null;
    target.scoreCalculatedView = null;
    target.scoreBinaryView = null;
    target.imgWarning = null;
    target.iconState = null;
  }
}
