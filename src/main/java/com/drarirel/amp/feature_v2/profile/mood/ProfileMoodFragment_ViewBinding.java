/*
 * Binds the fragment's history list on top of the views bound by the base fragment's binding, and
 * releases them in reverse order on unbind.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment_ViewBinding;

public class ProfileMoodFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {
  private ProfileMoodFragment target;

  @UiThread
  public ProfileMoodFragment_ViewBinding(ProfileMoodFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileMoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;

    // The parent's views are released after this class's own field, the reverse of the
    // constructor, which binds the parent first.
    super.unbind();
  }
}
