/*
 * Assigns the add-mood button from an empty-history row to the holder and nulls it on unbind. A
 * repeated unbind throws because the target is already null.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileMoodAdapter$NoMoodViewHolder_ViewBinding implements Unbinder {
  private ProfileMoodAdapter.NoMoodViewHolder target;

  @UiThread
  public ProfileMoodAdapter$NoMoodViewHolder_ViewBinding(
      ProfileMoodAdapter.NoMoodViewHolder target, View source) {
    this.target = target;

    // The adapter attaches its click listener to this button on each bind, so the button must be
    // found here.
    target.btnAddMood = Utils.findRequiredViewAsType(source, R.id.btnAddMood, "field 'btnAddMood'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileMoodAdapter.NoMoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddMood = null;
  }
}
