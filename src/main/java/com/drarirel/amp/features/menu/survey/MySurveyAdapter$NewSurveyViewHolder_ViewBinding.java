/*
 * Does the same wiring for new-survey rows: the holder's cardStack gets the row's swipe_deck
 * SwipeDeck, which bindSurveys later fills with survey cards.
 */
package com.drarirel.amp.features.menu.survey;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.cardstack.SwipeDeck;

public class MySurveyAdapter$NewSurveyViewHolder_ViewBinding implements Unbinder {
  private MySurveyAdapter.NewSurveyViewHolder target;

  @UiThread
  public MySurveyAdapter$NewSurveyViewHolder_ViewBinding(MySurveyAdapter.NewSurveyViewHolder target,
      View source) {
    this.target = target;

    target.cardStack = Utils.findRequiredViewAsType(source, R.id.swipe_deck, "field 'cardStack'", SwipeDeck.class);
  }

  @Override
  public void unbind() {
    MySurveyAdapter.NewSurveyViewHolder target = this.target;
    // Clearing target before the field makes every later unbind call on this instance throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardStack = null;
  }
}
