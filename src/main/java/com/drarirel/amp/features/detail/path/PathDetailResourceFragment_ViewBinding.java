/*
 * Connects PathDetailResourceFragment to its layout. The constructor looks up the required
 * rvResource view and assigns it to the fragment. unbind nulls that field and throws if the
 * bindings were already cleared.
 */
package com.drarirel.amp.features.detail.path;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PathDetailResourceFragment_ViewBinding implements Unbinder {
  private PathDetailResourceFragment target;

  @UiThread
  public PathDetailResourceFragment_ViewBinding(PathDetailResourceFragment target, View source) {
    this.target = target;

    target.rvResource = Utils.findRequiredViewAsType(source, R.id.rvResource, "field 'rvResource'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PathDetailResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResource = null;
  }
}
