/*
 * Stores the status fragment's icon and description views, looked up by id, into its fields;
 * unbind nulls them both and may run only once.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodStatusFragment_ViewBinding implements Unbinder {
  private MoodStatusFragment target;

  @UiThread
  public MoodStatusFragment_ViewBinding(MoodStatusFragment target, View source) {
    this.target = target;

    // Fails when the layout lacks the id or the view is not of the given class.
    target.ivMoodStatus = Utils.findRequiredViewAsType(source, R.id.iv_mood_status, "field 'ivMoodStatus'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MoodStatusFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any later unbind call throw at the guard above.
    this.target = null;

    target.ivMoodStatus = null;
    target.tvDescription = null;
  }
}
