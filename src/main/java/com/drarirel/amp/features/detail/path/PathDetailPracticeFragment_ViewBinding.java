/*
 * Connects PathDetailPracticeFragment to its layout. The constructor finds the required
 * rvPractices view in the source view and stores it in the fragment's field. unbind clears that
 * field and throws if it is called a second time.
 */
package com.drarirel.amp.features.detail.path;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PathDetailPracticeFragment_ViewBinding implements Unbinder {
  private PathDetailPracticeFragment target;

  @UiThread
  public PathDetailPracticeFragment_ViewBinding(PathDetailPracticeFragment target, View source) {
    this.target = target;

    target.rvPractices = Utils.findRequiredViewAsType(source, R.id.rvPractices, "field 'rvPractices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PathDetailPracticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPractices = null;
  }
}
