/*
 * Assigns the fragment's list and container views from the inflated layout by id, and clears them
 * again on unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepFragment_ViewBinding implements Unbinder {
  private V2PracticeStepFragment target;

  @UiThread
  public V2PracticeStepFragment_ViewBinding(V2PracticeStepFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error if the view is missing or has another type.
    target.rvPracticeContent = Utils.findRequiredViewAsType(source, R.id.rvPracticeContent, "field 'rvPracticeContent'", RecyclerView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepFragment target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPracticeContent = null;
    target.mainView = null;
  }
}
