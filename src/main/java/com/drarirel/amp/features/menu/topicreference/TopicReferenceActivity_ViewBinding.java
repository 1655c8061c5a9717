/*
 * Looks up the activity's list view and refresh view by id, stores them in its fields, and clears
 * them again on unbind.
 */
package com.drarirel.amp.features.menu.topicreference;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class TopicReferenceActivity_ViewBinding implements Unbinder {
  private TopicReferenceActivity target;

  @UiThread
  public TopicReferenceActivity_ViewBinding(TopicReferenceActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the view is missing from the layout or has another
    // type.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rvTopic, "field 'rvTopic'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopicReferenceActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
    target.swipeRefreshLayout = null;
  }
}
