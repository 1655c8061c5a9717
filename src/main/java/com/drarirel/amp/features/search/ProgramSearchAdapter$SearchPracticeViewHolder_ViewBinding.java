/*
 * Fills a practice row holder's background, name and step count fields by id from its item view,
 * and sets them back to null on unbind. Unlike the path and habit bindings, it has no rootView.
 */
package com.drarirel.amp.features.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProgramSearchAdapter$SearchPracticeViewHolder_ViewBinding implements Unbinder {
  private ProgramSearchAdapter.SearchPracticeViewHolder target;

  @UiThread
  public ProgramSearchAdapter$SearchPracticeViewHolder_ViewBinding(
      ProgramSearchAdapter.SearchPracticeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks that id.
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStepCount = Utils.findRequiredViewAsType(source, R.id.tvStepCount, "field 'tvStepCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramSearchAdapter.SearchPracticeViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.tvName = null;
    target.tvStepCount = null;
  }
}
