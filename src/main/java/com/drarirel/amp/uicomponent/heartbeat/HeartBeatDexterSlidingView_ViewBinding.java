/*
 * Fills the sliding view's five view fields from its inflated layout by id and clears them again
 * on unbind. No listeners are set here; the SeekBar listener is attached in bindQuestion.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatDexterSlidingView_ViewBinding implements Unbinder {
  private HeartBeatDexterSlidingView target;

  @UiThread
  public HeartBeatDexterSlidingView_ViewBinding(HeartBeatDexterSlidingView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.sliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'sliding'", SeekBar.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvMaxValue = Utils.findRequiredViewAsType(source, R.id.tvMaxValue, "field 'tvMaxValue'", TextView.class);
    target.tvMinValue = Utils.findRequiredViewAsType(source, R.id.tvMinValue, "field 'tvMinValue'", TextView.class);
  }

  @Override
  public void unbind() {
    HeartBeatDexterSlidingView target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.sliding = null;
    target.tvValue = null;
    target.tvMaxValue = null;
    target.tvMinValue = null;
  }
}
