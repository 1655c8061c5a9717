/*
 * Wires the single-mood row holder's add-another button and its description text from the inflated
 * row, then nulls both on unbind. The adapter toggles between these two views by visibility, so
 * both must exist in the layout, and ButterKnife throws at binding time when either is absent.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodHistoryAdapter$OneMoodViewHolder_ViewBinding implements Unbinder {
  private MoodHistoryAdapter.OneMoodViewHolder target;

  @UiThread
  public MoodHistoryAdapter$OneMoodViewHolder_ViewBinding(MoodHistoryAdapter.OneMoodViewHolder target,
      View source) {
    this.target = target;

    target.btnAddAnother = Utils.findRequiredViewAsType(source, R.id.btnAddAnother, "field 'btnAddAnother'", Button.class);
    target.tvAddAnotherDesc = Utils.findRequiredViewAsType(source, R.id.tvAddAnotherDesc, "field 'tvAddAnotherDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MoodHistoryAdapter.OneMoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddAnother = null;
    target.tvAddAnotherDesc = null;
  }
}
