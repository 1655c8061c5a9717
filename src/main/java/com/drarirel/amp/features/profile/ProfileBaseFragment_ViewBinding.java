/*
 * Hooks the fragment's SwipeRefreshLayout field to the view with id swipeRefreshLayout in the
 * given root view, and clears it on unbind.
 */
package com.drarirel.amp.features.profile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileBaseFragment_ViewBinding implements Unbinder {
  private ProfileBaseFragment target;

  @UiThread
  public ProfileBaseFragment_ViewBinding(ProfileBaseFragment target, View source) {
    this.target = target;

    // Throws if that id is absent from the layout or the view is not a SwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProfileBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind throws.
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
