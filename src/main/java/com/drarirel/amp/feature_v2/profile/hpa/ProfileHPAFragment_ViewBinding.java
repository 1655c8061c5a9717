/*
 * Binds the fragment's recyclerView by id on top of the base fragment's bindings, and clears it on
 * unbind.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment_ViewBinding;

public class ProfileHPAFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {
  private ProfileHPAFragment target;

  @UiThread
  public ProfileHPAFragment_ViewBinding(ProfileHPAFragment target, View source) {
    // The base binding runs first, so inherited fields are bound before this one.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileHPAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The own field is cleared before the base unbind, which reverses the bind order.
    super.unbind();
  }
}
