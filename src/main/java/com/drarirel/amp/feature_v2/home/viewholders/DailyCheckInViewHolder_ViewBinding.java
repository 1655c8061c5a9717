/*
 * Looks up each view of DailyCheckInViewHolder by resource id and assigns it to the holder's
 * matching field, and clears those fields on unbind. ButterKnife.bind in the holder's constructor
 * creates this class, whose constructor fills all twelve fields. unbind can then release them
 * exactly once.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.card.MaterialCardView;

public class DailyCheckInViewHolder_ViewBinding implements Unbinder {
  private DailyCheckInViewHolder target;

  @UiThread
  public DailyCheckInViewHolder_ViewBinding(DailyCheckInViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class. The quoted field name is used in that error message.
    target.vMoodSection = Utils.findRequiredViewAsType(source, R.id.view_mood, "field 'vMoodSection'", RelativeLayout.class);
    target.vMoodCheckIn = Utils.findRequiredViewAsType(source, R.id.view_mood_check_in, "field 'vMoodCheckIn'", RelativeLayout.class);
    target.vMoodCompleted = Utils.findRequiredViewAsType(source, R.id.view_mood_completed, "field 'vMoodCompleted'", CardView.class);
    target.vGratitudeCheckIn = Utils.findRequiredViewAsType(source, R.id.view_gratitude_check_in, "field 'vGratitudeCheckIn'", RelativeLayout.class);
    target.vGratitudeCompleted = Utils.findRequiredViewAsType(source, R.id.view_gratitude_completed, "field 'vGratitudeCompleted'", CardView.class);
    target.vGratitudeSection = Utils.findRequiredViewAsType(source, R.id.view_gratitude, "field 'vGratitudeSection'", RelativeLayout.class);
    target.vWinsSection = Utils.findRequiredViewAsType(source, R.id.view_wins, "field 'vWinsSection'", RelativeLayout.class);
    target.vWinsCompleted = Utils.findRequiredViewAsType(source, R.id.view_wins_completed, "field 'vWinsCompleted'", MaterialCardView.class);
    target.vWinsCheckIn = Utils.findRequiredViewAsType(source, R.id.view_wins_check_in, "field 'vWinsCheckIn'", RelativeLayout.class);
    target.tvMoodPoint = Utils.findRequiredViewAsType(source, R.id.tvMoodPoint, "field 'tvMoodPoint'", TextView.class);
    target.tvGratitudePoint = Utils.findRequiredViewAsType(source, R.id.tvGratitudePoint, "field 'tvGratitudePoint'", TextView.class);
    target.tvWinPoint = Utils.findRequiredViewAsType(source, R.id.tvWinPoint, "field 'tvWinPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyCheckInViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's view tree.
    target.vMoodSection = null;
    target.vMoodCheckIn = null;
    target.vMoodCompleted = null;
    target.vGratitudeCheckIn = null;
    target.vGratitudeCompleted = null;
    target.vGratitudeSection = null;
    target.vWinsSection = null;
    target.vWinsCompleted = null;
    target.vWinsCheckIn = null;
    target.tvMoodPoint = null;
    target.tvGratitudePoint = null;
    target.tvWinPoint = null;
  }
}
