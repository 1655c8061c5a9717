/*
 * Binds the card, background, category icon, revive logo, name and root views of a
 * DiscoverPathViewHolder. Each view is looked up by id as required, and the card and image views
 * are cast to their declared types. unbind detaches the holder and then nulls every bound field.
 * Calling it again throws IllegalStateException, since the stored target is already null at that
 * point.
 */
package com.drarirel.amp.features.discovery.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverPathViewHolder_ViewBinding implements Unbinder {
  private DiscoverPathViewHolder target;

  @UiThread
  public DiscoverPathViewHolder_ViewBinding(DiscoverPathViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.imgRevive = Utils.findRequiredViewAsType(source, R.id.imgRevive, "field 'imgRevive'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    DiscoverPathViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first is what makes a repeated unbind fail fast instead of clearing
    // fields twice.
    this.target = null;

    target.cardView = null;
    target.imgBackground = null;
    target.imgCategory = null;
    target.imgRevive = null;
    target.tvName = null;
    target.rootView = null;
  }
}
