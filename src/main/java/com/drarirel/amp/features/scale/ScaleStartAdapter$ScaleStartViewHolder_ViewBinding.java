/*
 * Looks up the three text views of an intro step row by id and stores them in the row holder's
 * fields, and unbind clears those fields again.
 */
package com.drarirel.amp.features.scale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ScaleStartAdapter$ScaleStartViewHolder_ViewBinding implements Unbinder {
  private ScaleStartAdapter.ScaleStartViewHolder target;

  @UiThread
  public ScaleStartAdapter$ScaleStartViewHolder_ViewBinding(ScaleStartAdapter.ScaleStartViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, so a layout without any of these ids fails when the holder is built.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ScaleStartAdapter.ScaleStartViewHolder target = this.target;
    // Unbinding is allowed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
