package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Copies tvTitle and bntLogin from the inflated prompt into the target. Both ids are required and
 * must have the given types.
 */
public class LimeadeReconnectView_ViewBinding implements Unbinder {
  private LimeadeReconnectView target;

  @UiThread
  public LimeadeReconnectView_ViewBinding(LimeadeReconnectView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.bntLogin = Utils.findRequiredViewAsType(source, R.id.bntLogin, "field 'bntLogin'", Button.class);
  }

  @Override
  public void unbind() {
    LimeadeReconnectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.bntLogin = null;
  }
}
