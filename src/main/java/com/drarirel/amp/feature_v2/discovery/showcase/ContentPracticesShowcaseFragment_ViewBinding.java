/*
 * Wires the practices showcase fragment's choose-topics button to onChooseTopicsButtonClick
 * through a debouncing click listener. unbind detaches that listener and clears the fragment
 * reference, and unbinding twice throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ContentPracticesShowcaseFragment_ViewBinding implements Unbinder {
  private ContentPracticesShowcaseFragment target;

  private View btChooseTopics;

  @UiThread
  public ContentPracticesShowcaseFragment_ViewBinding(ContentPracticesShowcaseFragment target,
      View source) {
    this.target = target;

    // Fails with the quoted description if bt_choose_topics is absent from the inflated view.
    View view = Utils.findRequiredView(source, R.id.bt_choose_topics, "method 'onChooseTopicsButtonClick'");
    btChooseTopics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseTopicsButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener releases the fragment captured by the anonymous listener.
    btChooseTopics.setOnClickListener(null);
    btChooseTopics = null;
  }
}
