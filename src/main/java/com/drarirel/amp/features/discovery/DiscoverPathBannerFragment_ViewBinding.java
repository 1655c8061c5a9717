/*
 * Looks up four views of the path banner layout and assigns them to the fragment's bound fields.
 * It fails with Butter Knife's error if any ID is missing or has the wrong type. unbind nulls
 * those fields so the fragment no longer holds the view tree.
 */
package com.drarirel.amp.features.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverPathBannerFragment_ViewBinding implements Unbinder {
  private DiscoverPathBannerFragment target;

  @UiThread
  public DiscoverPathBannerFragment_ViewBinding(DiscoverPathBannerFragment target, View source) {
    this.target = target;

    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tvPathName, "field 'tvPathName'", TextView.class);
    target.imgRevive = Utils.findRequiredViewAsType(source, R.id.imgRevive, "field 'imgRevive'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverPathBannerFragment target = this.target;
    // A repeated unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCategory = null;
    target.imgBackground = null;
    target.tvPathName = null;
    target.imgRevive = null;
  }
}
