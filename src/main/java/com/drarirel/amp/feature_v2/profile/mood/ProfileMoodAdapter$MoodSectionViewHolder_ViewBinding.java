/*
 * Looks up the title text view and the nested list in a mood section row and assigns them to the
 * holder's fields, then clears those fields again on unbind. Each binding object serves one holder
 * and can be unbound once.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileMoodAdapter$MoodSectionViewHolder_ViewBinding implements Unbinder {
  private ProfileMoodAdapter.MoodSectionViewHolder target;

  @UiThread
  public ProfileMoodAdapter$MoodSectionViewHolder_ViewBinding(
      ProfileMoodAdapter.MoodSectionViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileMoodAdapter.MoodSectionViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind call fail here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
