/*
 * Binds the two row views of a HeartBeatMultipleChoiceViewHolder. The constructor looks up the
 * checkbox and the answer text under the given view and stores them on the holder, and unbind
 * clears them again; unbind may run only once.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatMultipleChoiceAdapter$HeartBeatMultipleChoiceViewHolder_ViewBinding implements Unbinder {
  private HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceViewHolder target;

  @UiThread
  public HeartBeatMultipleChoiceAdapter$HeartBeatMultipleChoiceViewHolder_ViewBinding(HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the row
    // layout must contain both ids with these types.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cbSelect = null;
    target.tvAnswer = null;
  }
}
