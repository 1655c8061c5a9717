/*
 * Fills the seven view fields of InboxDetailAdapter.HeaderViewHolder from the inflated header
 * layout. Each view is looked up by id and checked against its declared type, the circular avatar
 * image and the AMPWebView body included. No listeners are attached here; the update button's
 * click is set in the holder's bind. unbind nulls every field and can run only once.
 */
package com.drarirel.amp.features.menu.inbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class InboxDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private InboxDetailAdapter.HeaderViewHolder target;

  @UiThread
  public InboxDetailAdapter$HeaderViewHolder_ViewBinding(InboxDetailAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imgSenderAvatar = Utils.findRequiredViewAsType(source, R.id.imgSenderAvatar, "field 'imgSenderAvatar'", CircleImageView.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tvSenderName, "field 'tvSenderName'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvUpdateApp = Utils.findRequiredViewAsType(source, R.id.tvUpdateApp, "field 'tvUpdateApp'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", AMPWebView.class);
  }

  @Override
  public void unbind() {
    InboxDetailAdapter.HeaderViewHolder target = this.target;
    // Clearing target first means any later unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.imgSenderAvatar = null;
    target.tvSenderName = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.tvUpdateApp = null;
    target.tvBody = null;
  }
}
