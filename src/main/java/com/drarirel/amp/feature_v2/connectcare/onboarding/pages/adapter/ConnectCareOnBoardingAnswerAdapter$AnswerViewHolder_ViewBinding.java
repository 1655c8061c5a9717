/*
 * Binds the answer row's single text view to the view holder's field and clears it on unbind. The
 * lookup fails if the row layout lacks the id or holds another view type. Only one unbind is
 * allowed; the second throws.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareOnBoardingAnswerAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  private ConnectCareOnBoardingAnswerAdapter.AnswerViewHolder target;

  @UiThread
  public ConnectCareOnBoardingAnswerAdapter$AnswerViewHolder_ViewBinding(ConnectCareOnBoardingAnswerAdapter.AnswerViewHolder target,
      View source) {
    this.target = target;

    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCareOnBoardingAnswerAdapter.AnswerViewHolder target = this.target;
    // target is cleared right after this check, so a repeated unbind reaches the exception instead
    // of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
  }
}
