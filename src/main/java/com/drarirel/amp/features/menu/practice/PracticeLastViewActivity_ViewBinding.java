/*
 * Connects PracticeLastViewActivity's RecyclerView and refresh-layout fields to the layout views
 * with matching ids, and clears them again. The constructor finds each required view and casts it
 * to its field's type, and unbind nulls both fields. unbind may run only once.
 */
package com.drarirel.amp.features.menu.practice;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class PracticeLastViewActivity_ViewBinding implements Unbinder {
  private PracticeLastViewActivity target;

  @UiThread
  public PracticeLastViewActivity_ViewBinding(PracticeLastViewActivity target, View source) {
    this.target = target;

    target.rvPractice = Utils.findRequiredViewAsType(source, R.id.rvPractice, "field 'rvPractice'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PracticeLastViewActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPractice = null;
    target.swipeRefreshLayout = null;
  }
}
