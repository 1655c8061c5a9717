/*
 * Finds the practice cell's background image and its no-image view in the item view and stores
 * them in the view holder. unbind clears both fields and throws if it is called a second time.
 */
package com.drarirel.amp.features.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeItemAdapter$PracticeItemViewHolder_ViewBinding implements Unbinder {
  private PracticeItemAdapter.PracticeItemViewHolder target;

  @UiThread
  public PracticeItemAdapter$PracticeItemViewHolder_ViewBinding(
      PracticeItemAdapter.PracticeItemViewHolder target, View source) {
    this.target = target;

    target.imgPracticeBackground = Utils.findRequiredViewAsType(source, R.id.imgPracticeBackground, "field 'imgPracticeBackground'", ImageView.class);
    target.viewNoImage = Utils.findRequiredView(source, R.id.viewNoImage, "field 'viewNoImage'");
  }

  @Override
  public void unbind() {
    PracticeItemAdapter.PracticeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.imgPracticeBackground = null;
    target.viewNoImage = null;
  }
}
