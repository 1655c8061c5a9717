/*
 * Fills a path row holder's background, category icon, name and root view fields by id from its
 * item view, and sets them back to null on unbind.
 */
package com.drarirel.amp.features.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProgramSearchAdapter$SearchPathViewHolder_ViewBinding implements Unbinder {
  private ProgramSearchAdapter.SearchPathViewHolder target;

  @UiThread
  public ProgramSearchAdapter$SearchPathViewHolder_ViewBinding(
      ProgramSearchAdapter.SearchPathViewHolder target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    // imgCategory must exist in the layout even though the adapter only ever hides it.
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    ProgramSearchAdapter.SearchPathViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.imgCategory = null;
    target.tvName = null;
    target.rootView = null;
  }
}
