/*
 * Looks up the message text and the close icon in the dialog's layout and assigns them to the
 * fragment, throwing if either id is missing. unbind clears both fields and may run only once; a
 * second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WarningMessageDialogFragment_ViewBinding implements Unbinder {
  private WarningMessageDialogFragment target;

  @UiThread
  public WarningMessageDialogFragment_ViewBinding(WarningMessageDialogFragment target,
      View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    WarningMessageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.tvMessage = null;
    target.imgClose = null;
  }
}
