/*
 * Fills the in-progress holder's cardStack field with the SwipeDeck found under swipe_deck in its
 * row, and nulls it on unbind. bindSurveys depends on this field being set first.
 */
package com.drarirel.amp.features.menu.survey;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.cardstack.SwipeDeck;

public class MySurveyAdapter$InProgressSurveyViewHolder_ViewBinding implements Unbinder {
  private MySurveyAdapter.InProgressSurveyViewHolder target;

  @UiThread
  public MySurveyAdapter$InProgressSurveyViewHolder_ViewBinding(
      MySurveyAdapter.InProgressSurveyViewHolder target, View source) {
    this.target = target;

    // The field name cardStack differs from the id swipe_deck; the string only labels the field in
    // the lookup error.
    target.cardStack = Utils.findRequiredViewAsType(source, R.id.swipe_deck, "field 'cardStack'", SwipeDeck.class);
  }

  @Override
  public void unbind() {
    MySurveyAdapter.InProgressSurveyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardStack = null;
  }
}
