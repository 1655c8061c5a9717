/*
 * Finds a rearrange row's title text and drag handle in the row view and stores them on the view
 * holder. unbind sets both back to null and throws IllegalStateException on a second call, since
 * the first call clears target.
 */
package com.drarirel.amp.features.home.rearrange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HomeRearrangeAdapter$HomeRearrangeViewHolder_ViewBinding implements Unbinder {
  private HomeRearrangeAdapter.HomeRearrangeViewHolder target;

  @UiThread
  public HomeRearrangeAdapter$HomeRearrangeViewHolder_ViewBinding(
      HomeRearrangeAdapter.HomeRearrangeViewHolder target, View source) {
    this.target = target;

    // The title field is bound to the view whose id is text.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.handleView = Utils.findRequiredViewAsType(source, R.id.handleView, "field 'handleView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRearrangeAdapter.HomeRearrangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.handleView = null;
  }
}
