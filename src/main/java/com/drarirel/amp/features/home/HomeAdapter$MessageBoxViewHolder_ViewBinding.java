/*
 * Binds the card stack and the two count views of a message-box row at construction. Unbind nulls
 * all three and drops the holder, after which this binder cannot be used again.
 */
package com.drarirel.amp.features.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.cardstack.SwipeDeck;

/**
 * Fills the three bound fields of MessageBoxViewHolder from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class HomeAdapter$MessageBoxViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.MessageBoxViewHolder target;

  @UiThread
  public HomeAdapter$MessageBoxViewHolder_ViewBinding(final HomeAdapter.MessageBoxViewHolder target, View source) {
    this.target = target;

    // cardStack must be the app's SwipeDeck, not just any view with that id, or the lookup throws.
    target.cardStack = Utils.findRequiredViewAsType(source, R.id.cardStack, "field 'cardStack'", SwipeDeck.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rlCount, "field 'rlCount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.MessageBoxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the holder's fields means any repeated unbind hits the check above
    // and throws.
    this.target = null;

    target.cardStack = null;
    target.tvCount = null;
    target.rlCount = null;
  }
}
