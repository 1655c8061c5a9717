/*
 * Attaches the tick label container, content layout, seek bar and value label of a
 * HeartBeatSlidingView by id, and detaches all four on unbind. Each lookup throws if its id is
 * missing from the layout or the view has another type, so the layout must keep all four ids with
 * these types.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatSlidingView_ViewBinding implements Unbinder {
  private HeartBeatSlidingView target;

  @UiThread
  public HeartBeatSlidingView_ViewBinding(HeartBeatSlidingView target, View source) {
    this.target = target;

    target.tickMarkLabelsRl = Utils.findRequiredViewAsType(source, R.id.tick_mark_labels_rl, "field 'tickMarkLabelsRl'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.sliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'sliding'", SeekBar.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    HeartBeatSlidingView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means a second unbind throws instead of running again.
    this.target = null;

    target.tickMarkLabelsRl = null;
    target.content = null;
    target.sliding = null;
    target.tvValue = null;
  }
}
