/*
 * Connects ContentPathsShowcaseFragment to its inflated layout. The constructor assigns cvPath and
 * routes clicks on bt_choose_topics to onChooseTopicsButtonClick. unbind reverses both, and a
 * second unbind throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ContentPathsShowcaseFragment_ViewBinding implements Unbinder {
  private ContentPathsShowcaseFragment target;

  private View btChooseTopics;

  @UiThread
  public ContentPathsShowcaseFragment_ViewBinding(ContentPathsShowcaseFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description if the id is missing from source, so the
    // layout must contain both ids.
    target.cvPath = Utils.findRequiredViewAsType(source, R.id.cvPath, "field 'cvPath'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.bt_choose_topics, "method 'onChooseTopicsButtonClick'");
    btChooseTopics = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks does not call the
    // handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseTopicsButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContentPathsShowcaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvPath = null;

    // Removing the listener drops its captured reference to the fragment.
    btChooseTopics.setOnClickListener(null);
    btChooseTopics = null;
  }
}
