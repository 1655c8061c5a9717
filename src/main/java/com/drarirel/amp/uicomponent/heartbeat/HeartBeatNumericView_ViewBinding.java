/*
 * Attaches the unit label and the numeric input of a HeartBeatNumericView by id, failing if either
 * is missing or has another view type, and detaches both on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatNumericView_ViewBinding implements Unbinder {
  private HeartBeatNumericView target;

  @UiThread
  public HeartBeatNumericView_ViewBinding(HeartBeatNumericView target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.edData = Utils.findRequiredViewAsType(source, R.id.edData, "field 'edData'", EditText.class);
  }

  @Override
  public void unbind() {
    HeartBeatNumericView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind is caught.
    this.target = null;

    target.tvType = null;
    target.edData = null;
  }
}
