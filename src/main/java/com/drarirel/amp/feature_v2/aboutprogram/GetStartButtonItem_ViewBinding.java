/*
 * Wires and unwires the getStartButton field of a GetStartButtonItem. The constructor finds
 * bt_getStarted in the source view and casts it to Button, failing if the view is missing. unbind
 * clears that field.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class GetStartButtonItem_ViewBinding implements Unbinder {
  private GetStartButtonItem target;

  @UiThread
  public GetStartButtonItem_ViewBinding(GetStartButtonItem target, View source) {
    this.target = target;

    target.getStartButton = Utils.findRequiredViewAsType(source, R.id.bt_getStarted, "field 'getStartButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetStartButtonItem target = this.target;
    // Any unbind after the first throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getStartButton = null;
  }
}
