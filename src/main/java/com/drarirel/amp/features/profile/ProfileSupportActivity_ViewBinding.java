/*
 * Connects the support screen's RecyclerView and version TextView fields to their views when
 * built, and releases both on unbind, which may run only once.
 */
package com.drarirel.amp.features.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileSupportActivity_ViewBinding implements Unbinder {
  private ProfileSupportActivity target;

  @UiThread
  public ProfileSupportActivity_ViewBinding(ProfileSupportActivity target, View source) {
    this.target = target;

    target.rvSupport = Utils.findRequiredViewAsType(source, R.id.rvSupport, "field 'rvSupport'", RecyclerView.class);
    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain both views.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileSupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSupport = null;
    target.tvVersion = null;
  }
}
