/*
 * Extends the base binding. The super constructor binds the shared title, description and content
 * fields first, then this binds the two required markers and the header. unbind clears these three
 * fields and then delegates, so one call releases both levels.
 */
package com.drarirel.amp.uicomponent.heartbeat.heartbeatview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatFullView_ViewBinding extends HeartBeatBaseView_ViewBinding {
  private HeartBeatFullView target;

  @UiThread
  public HeartBeatFullView_ViewBinding(HeartBeatFullView target, View source) {
    super(target, source);

    this.target = target;

    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    target.tvRequiredTop = Utils.findRequiredViewAsType(source, R.id.tvRequiredTop, "field 'tvRequiredTop'", TextView.class);
    // rlHeader is looked up as a plain View, so its type is not checked.
    target.rlHeader = Utils.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'");
  }

  @Override
  public void unbind() {
    HeartBeatFullView target = this.target;
    // A second unbind throws here, before the base binding is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequired = null;
    target.tvRequiredTop = null;
    target.rlHeader = null;

    super.unbind();
  }
}
