/*
 * Connects the activity's list field to its layout. The constructor looks up the required
 * R.id.recycler_view inside source and stores it in rvSteps. unbind clears that field and the
 * target, and throws IllegalStateException if it is called a second time.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.LoadMoreRecyclerView;

public class StepsGraphActivity_ViewBinding implements Unbinder {
  private StepsGraphActivity target;

  @UiThread
  public StepsGraphActivity_ViewBinding(StepsGraphActivity target, View source) {
    this.target = target;

    target.rvSteps = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvSteps'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    StepsGraphActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSteps = null;
  }
}
