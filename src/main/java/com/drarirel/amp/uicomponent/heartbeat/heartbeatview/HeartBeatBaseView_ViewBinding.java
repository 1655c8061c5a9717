/*
 * Binds HeartBeatBaseView's three shared view fields by id in the constructor and nulls them in
 * unbind, which can run only once.
 */
package com.drarirel.amp.uicomponent.heartbeat.heartbeatview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatBaseView_ViewBinding implements Unbinder {
  private HeartBeatBaseView target;

  @UiThread
  public HeartBeatBaseView_ViewBinding(HeartBeatBaseView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or holds a view
    // of another type.
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tvQuestionName, "field 'tvQuestionName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HeartBeatBaseView target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionName = null;
    target.tvDesc = null;
    target.contentView = null;
  }
}
