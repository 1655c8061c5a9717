/*
 * Binds the list and swipe layout of DiscoverPracticeCategoryActivity from its view tree, and
 * clears them again. The constructor looks up each required view by id and casts it to the field's
 * type. unbind nulls those fields and detaches the target, so a second call throws
 * IllegalStateException.
 */
package com.drarirel.amp.features.discovery.practice;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class DiscoverPracticeCategoryActivity_ViewBinding implements Unbinder {
  private DiscoverPracticeCategoryActivity target;

  @UiThread
  public DiscoverPracticeCategoryActivity_ViewBinding(DiscoverPracticeCategoryActivity target,
      View source) {
    this.target = target;

    target.rvPractice = Utils.findRequiredViewAsType(source, R.id.rvPractice, "field 'rvPractice'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverPracticeCategoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Detached before the fields are cleared, so any later unbind hits the null check above.
    this.target = null;

    target.rvPractice = null;
    target.swipeRefreshLayout = null;
  }
}
