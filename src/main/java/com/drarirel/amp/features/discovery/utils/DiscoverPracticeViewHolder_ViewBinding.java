/*
 * Binds the background image, name, step count text and root view of a DiscoverPracticeViewHolder.
 * Each view is required and typed, with rootView kept as a plain View. unbind detaches the target
 * and nulls the four fields, and a second call throws IllegalStateException because no target
 * remains to clear.
 */
package com.drarirel.amp.features.discovery.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverPracticeViewHolder_ViewBinding implements Unbinder {
  private DiscoverPracticeViewHolder target;

  @UiThread
  public DiscoverPracticeViewHolder_ViewBinding(DiscoverPracticeViewHolder target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStepCount = Utils.findRequiredViewAsType(source, R.id.tvStepCount, "field 'tvStepCount'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    DiscoverPracticeViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the guard above rejects any later unbind.
    this.target = null;

    target.imgBackground = null;
    target.tvName = null;
    target.tvStepCount = null;
    target.rootView = null;
  }
}
