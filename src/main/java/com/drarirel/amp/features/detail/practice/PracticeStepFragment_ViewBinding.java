/*
 * Connects the fragment's two view fields to the inflated layout and clears them again.
 * findRequiredViewAsType throws if either id is missing or has another type.
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeStepFragment_ViewBinding implements Unbinder {
  private PracticeStepFragment target;

  @UiThread
  public PracticeStepFragment_ViewBinding(PracticeStepFragment target, View source) {
    this.target = target;

    target.rvPracticeContent = Utils.findRequiredViewAsType(source, R.id.rvPracticeContent, "field 'rvPracticeContent'", RecyclerView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeStepFragment target = this.target;
    // unbind works only once: the target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPracticeContent = null;
    target.mainView = null;
  }
}
