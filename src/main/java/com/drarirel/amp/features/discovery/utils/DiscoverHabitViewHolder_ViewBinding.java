/*
 * Binds the background image, name, recurrence text and root view of a DiscoverHabitViewHolder
 * from its item view. Each lookup is required and typed; rootView is found as a plain View. unbind
 * detaches the target and nulls all four fields, and a repeated call throws IllegalStateException
 * because the target is already gone.
 */
package com.drarirel.amp.features.discovery.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverHabitViewHolder_ViewBinding implements Unbinder {
  private DiscoverHabitViewHolder target;

  @UiThread
  public DiscoverHabitViewHolder_ViewBinding(DiscoverHabitViewHolder target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tvMode, "field 'tvMode'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    DiscoverHabitViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the null check above catches a second unbind.
    this.target = null;

    target.imgBackground = null;
    target.tvName = null;
    target.tvMode = null;
    target.rootView = null;
  }
}
