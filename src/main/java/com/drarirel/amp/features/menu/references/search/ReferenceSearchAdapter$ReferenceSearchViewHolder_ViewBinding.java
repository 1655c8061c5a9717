/*
 * Binds the title and body text views of a reference search row into its holder at construction,
 * and nulls both on unbind, which may run only once.
 */
package com.drarirel.amp.features.menu.references.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ReferenceSearchAdapter$ReferenceSearchViewHolder_ViewBinding implements Unbinder {
  private ReferenceSearchAdapter.ReferenceSearchViewHolder target;

  @UiThread
  public ReferenceSearchAdapter$ReferenceSearchViewHolder_ViewBinding(
      ReferenceSearchAdapter.ReferenceSearchViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvBody is bound even though the adapter hides it, so the layout must still contain it as a
    // TextView.
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferenceSearchAdapter.ReferenceSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBody = null;
  }
}
