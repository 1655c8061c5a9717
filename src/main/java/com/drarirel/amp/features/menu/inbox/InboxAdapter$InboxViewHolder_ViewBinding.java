/*
 * Fills the ten view fields of an InboxAdapter row holder from views found by id in the row, and
 * nulls all of them on unbind. rootView and mainView are kept as plain View, while the rest are
 * cast to their declared types, including a circular profile image, a checkbox and a SwipeLayout.
 * A missing id makes the constructor throw, and unbind may be called only once.
 */
package com.drarirel.amp.features.menu.inbox;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Provides unbinding from InboxAdapter$InboxViewHolder.
 */
public class InboxAdapter$InboxViewHolder_ViewBinding implements Unbinder {
  private InboxAdapter.InboxViewHolder target;

  @UiThread
  public InboxAdapter$InboxViewHolder_ViewBinding(InboxAdapter.InboxViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The field is named swipeLayout but its view id is swipe, so the row layout must keep that
    // id.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
  }

  @Override
  public void unbind() {
    InboxAdapter.InboxViewHolder target = this.target;
    // A second call finds target null and throws, because the first call cleared it before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imgProfile = null;
    target.tvTime = null;
    target.tvUsername = null;
    target.tvContent = null;
    target.tvDesc = null;
    target.checkbox = null;
    target.swipeLayout = null;
    target.tvDelete = null;
    target.mainView = null;
  }
}
