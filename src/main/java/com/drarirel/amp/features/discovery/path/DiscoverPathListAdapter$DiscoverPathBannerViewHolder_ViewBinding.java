/*
 * Binds the four views of a path banner row to the fields of its view holder, and clears them
 * again. The constructor looks up each id in the source view and fails if one is missing or, for
 * the typed fields, is of another class. unbind works only once: it drops the target, so a second
 * call finds null and throws.
 */
package com.drarirel.amp.features.discovery.path;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverPathListAdapter$DiscoverPathBannerViewHolder_ViewBinding implements Unbinder {
  private DiscoverPathListAdapter.DiscoverPathBannerViewHolder target;

  @UiThread
  public DiscoverPathListAdapter$DiscoverPathBannerViewHolder_ViewBinding(
      DiscoverPathListAdapter.DiscoverPathBannerViewHolder target, View source) {
    this.target = target;

    // The blur view is a plain View field, so it is found without a type check.
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverPathListAdapter.DiscoverPathBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.tvName = null;
    target.tvDesc = null;
    target.imgCategory = null;
  }
}
