/*
 * Assigns the single title view of a topic tag holder from its layout, and clears it on unbind. A
 * second unbind throws.
 */
package com.drarirel.amp.feature_v2.discovery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2DiscoveryTopicsAdapter$TopicViewHolder_ViewBinding implements Unbinder {
  private V2DiscoveryTopicsAdapter.TopicViewHolder target;

  @UiThread
  public V2DiscoveryTopicsAdapter$TopicViewHolder_ViewBinding(V2DiscoveryTopicsAdapter.TopicViewHolder target, View source) {
    this.target = target;

    // Throws if tv_title is missing from the topic tag layout or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    V2DiscoveryTopicsAdapter.TopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
