/*
 * Fills ActivityDetailActivity's rvActivity from the given source view on construction and clears
 * it on unbind; unbind may run only once.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the recycler view of ActivityDetailActivity from its layout and clears it on unbind.
 */
public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target, View source) {
    this.target = target;

    // This throws if rvActivity is absent from source or is not a RecyclerView; the quoted field
    // name is used in that error.
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rvActivity, "field 'rvActivity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind throw instead of running again.
    this.target = null;

    target.rvActivity = null;
  }
}
