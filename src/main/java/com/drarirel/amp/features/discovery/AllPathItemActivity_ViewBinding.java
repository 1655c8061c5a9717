/*
 * Resolves the activity's title, search icon, grid and refresh layout from the content view into
 * its fields, failing if any one is absent or of another type. unbind nulls all four fields, so
 * the activity no longer refers to those views.
 */
package com.drarirel.amp.features.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AllPathItemActivity_ViewBinding implements Unbinder {
  private AllPathItemActivity target;

  @UiThread
  public AllPathItemActivity_ViewBinding(AllPathItemActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.rvPrograms = Utils.findRequiredViewAsType(source, R.id.rvPrograms, "field 'rvPrograms'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllPathItemActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; the views themselves and any listeners the activity
    // set on them stay as they are.
    target.tvTitle = null;
    target.imgSearch = null;
    target.rvPrograms = null;
    target.swipeRefreshLayout = null;
  }
}
