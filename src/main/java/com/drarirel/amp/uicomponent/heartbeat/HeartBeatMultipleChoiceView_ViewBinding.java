/*
 * Attaches the answer RecyclerView of a HeartBeatMultipleChoiceView by id and detaches it on
 * unbind. The lookup fails if the layout lacks rvAnswer or it is not a RecyclerView.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatMultipleChoiceView_ViewBinding implements Unbinder {
  private HeartBeatMultipleChoiceView target;

  @UiThread
  public HeartBeatMultipleChoiceView_ViewBinding(HeartBeatMultipleChoiceView target,
      View source) {
    this.target = target;

    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeartBeatMultipleChoiceView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind hit the already-cleared check.
    this.target = null;

    target.rvAnswer = null;
  }
}
