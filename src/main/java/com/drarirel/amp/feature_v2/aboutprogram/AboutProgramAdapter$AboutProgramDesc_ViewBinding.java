/*
 * Fills the tvDesc field of an AboutProgramDesc holder from its row view, and later sets it back
 * to null. The lookup throws when the row layout lacks tvDesc. unbind can run only once, since it
 * clears target first.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AboutProgramAdapter$AboutProgramDesc_ViewBinding implements Unbinder {
  private AboutProgramAdapter.AboutProgramDesc target;

  @UiThread
  public AboutProgramAdapter$AboutProgramDesc_ViewBinding(AboutProgramAdapter.AboutProgramDesc target,
      View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutProgramAdapter.AboutProgramDesc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
