/*
 * Fills the completion row holder's TextView from its inflated view and clears it when unbound.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class FullOutcomesCollectionAdapter$CompletionContentViewHolder_ViewBinding implements Unbinder {
  private FullOutcomesCollectionAdapter.CompletionContentViewHolder target;

  @UiThread
  public FullOutcomesCollectionAdapter$CompletionContentViewHolder_ViewBinding(FullOutcomesCollectionAdapter.CompletionContentViewHolder target,
      View source) {
    this.target = target;

    // The field name and the view id differ: tvCompletion comes from tv_completion_content, and a
    // missing or non-TextView view throws.
    target.tvCompletion = Utils.findRequiredViewAsType(source, R.id.tv_completion_content, "field 'tvCompletion'", TextView.class);
  }

  @Override
  public void unbind() {
    FullOutcomesCollectionAdapter.CompletionContentViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompletion = null;
  }
}
