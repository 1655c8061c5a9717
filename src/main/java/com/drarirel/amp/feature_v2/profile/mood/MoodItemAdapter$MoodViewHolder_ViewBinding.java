/*
 * Wires the four views of a mood row into a MoodViewHolder's fields, and on unbind clears those
 * fields so the holder drops its view references.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodItemAdapter$MoodViewHolder_ViewBinding implements Unbinder {
  private MoodItemAdapter.MoodViewHolder target;

  @UiThread
  public MoodItemAdapter$MoodViewHolder_ViewBinding(MoodItemAdapter.MoodViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type; the quoted
    // field name goes into the error raised when the view is missing or of another type.
    target.imgMoodStatus = Utils.findRequiredViewAsType(source, R.id.imgMoodStatus, "field 'imgMoodStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.viewMoodEmptyToday = Utils.findRequiredViewAsType(source, R.id.viewMoodEmptyToday, "field 'viewMoodEmptyToday'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoodItemAdapter.MoodViewHolder target = this.target;
    // A second unbind fails loudly, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMoodStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.viewMoodEmptyToday = null;
  }
}
