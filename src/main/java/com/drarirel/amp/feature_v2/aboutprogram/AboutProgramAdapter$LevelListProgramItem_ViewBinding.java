/*
 * Connects a LevelListProgramItem holder's lParentLevel field to the container in its row view.
 * Construction fails if the layout has no such LinearLayout. unbind nulls the field and the
 * target, and calling it a second time throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AboutProgramAdapter$LevelListProgramItem_ViewBinding implements Unbinder {
  private AboutProgramAdapter.LevelListProgramItem target;

  @UiThread
  public AboutProgramAdapter$LevelListProgramItem_ViewBinding(
      AboutProgramAdapter.LevelListProgramItem target, View source) {
    this.target = target;

    target.lParentLevel = Utils.findRequiredViewAsType(source, R.id.lParentLevel, "field 'lParentLevel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutProgramAdapter.LevelListProgramItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lParentLevel = null;
  }
}
