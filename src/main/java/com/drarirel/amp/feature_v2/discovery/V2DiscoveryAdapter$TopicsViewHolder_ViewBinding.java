/*
 * Binds the topics row holder's horizontal list and its edit label to the views in its layout, and
 * nulls both on unbind.
 */
package com.drarirel.amp.feature_v2.discovery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2DiscoveryAdapter$TopicsViewHolder_ViewBinding implements Unbinder {
  private V2DiscoveryAdapter.TopicsViewHolder target;

  @UiThread
  public V2DiscoveryAdapter$TopicsViewHolder_ViewBinding(V2DiscoveryAdapter.TopicsViewHolder target, View source) {
    this.target = target;

    // The same recycler_view id is also used by the discovery row layout. Each holder looks it up
    // only inside its own root view, so the two do not clash.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    V2DiscoveryAdapter.TopicsViewHolder target = this.target;
    // A repeat unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEdit = null;
  }
}
