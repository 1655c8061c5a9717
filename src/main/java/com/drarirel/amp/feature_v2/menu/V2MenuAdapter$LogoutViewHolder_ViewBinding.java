/*
 * Connects a LogoutViewHolder's two text fields to views found in its row, and clears them again
 * on unbind.
 */
package com.drarirel.amp.feature_v2.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2MenuAdapter$LogoutViewHolder_ViewBinding implements Unbinder {
  private V2MenuAdapter.LogoutViewHolder target;

  @UiThread
  public V2MenuAdapter$LogoutViewHolder_ViewBinding(V2MenuAdapter.LogoutViewHolder target,
      View source) {
    this.target = target;

    // Each field is looked up by id under source; the quoted name identifies the field in the
    // error raised when the view is missing or of the wrong type.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    V2MenuAdapter.LogoutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvLogout = null;
  }
}
