/*
 * Assigns the menu item row's icon, title, unread text, description image and notification image
 * from its view, and releases them on unbind.
 */
package com.drarirel.amp.feature_v2.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2MenuAdapter$MenuItemViewHolder_ViewBinding implements Unbinder {
  private V2MenuAdapter.MenuItemViewHolder target;

  @UiThread
  public V2MenuAdapter$MenuItemViewHolder_ViewBinding(V2MenuAdapter.MenuItemViewHolder target,
      View source) {
    this.target = target;

    // Each view is required and cast to the given class; a missing id or a mismatched type raises
    // an error naming the quoted field.
    target.imgMenuIcon = Utils.findRequiredViewAsType(source, R.id.imgMenuIcon, "field 'imgMenuIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tvUnread, "field 'tvUnread'", TextView.class);
    target.imgDesc = Utils.findRequiredViewAsType(source, R.id.imgDesc, "field 'imgDesc'", ImageView.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder reference is cleared first, so only the first unbind succeeds and later calls
    // throw.
    V2MenuAdapter.MenuItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMenuIcon = null;
    target.tvTitle = null;
    target.tvUnread = null;
    target.imgDesc = null;
    target.imgNotification = null;
  }
}
