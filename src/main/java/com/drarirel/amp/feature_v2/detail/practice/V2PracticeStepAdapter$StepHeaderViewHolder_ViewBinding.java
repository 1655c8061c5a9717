/*
 * Connects a StepHeaderViewHolder's title TextView and clears it on unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$StepHeaderViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.StepHeaderViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$StepHeaderViewHolder_ViewBinding(
      V2PracticeStepAdapter.StepHeaderViewHolder target, View source) {
    this.target = target;

    // Fails with IllegalStateException if source has no tvTitle or it is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.StepHeaderViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
