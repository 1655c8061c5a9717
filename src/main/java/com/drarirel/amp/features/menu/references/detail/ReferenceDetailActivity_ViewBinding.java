/*
 * Assigns ReferenceDetailActivity's tvTitle and rvReference from the activity's layout and clears
 * them again in unbind. findRequiredViewAsType looks up each id and casts the view to the class
 * given, failing with the field description if either step goes wrong.
 */
package com.drarirel.amp.features.menu.references.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ReferenceDetailActivity_ViewBinding implements Unbinder {
  private ReferenceDetailActivity target;

  @UiThread
  public ReferenceDetailActivity_ViewBinding(ReferenceDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvReference = Utils.findRequiredViewAsType(source, R.id.rvReference, "field 'rvReference'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy and clears the field first, so a repeated unbind throws while this call
    // can still null the activity's fields.
    ReferenceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvReference = null;
  }
}
