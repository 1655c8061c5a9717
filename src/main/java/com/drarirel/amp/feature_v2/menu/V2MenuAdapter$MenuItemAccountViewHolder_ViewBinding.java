/*
 * Fills the account row holder's avatar, name and edit-link fields from views in its row, and
 * releases them on unbind.
 */
package com.drarirel.amp.feature_v2.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2MenuAdapter$MenuItemAccountViewHolder_ViewBinding implements Unbinder {
  private V2MenuAdapter.MenuItemAccountViewHolder target;

  @UiThread
  public V2MenuAdapter$MenuItemAccountViewHolder_ViewBinding(
      V2MenuAdapter.MenuItemAccountViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView; each lookup fails with the quoted field name if its
    // view is absent or has another type.
    target.imgMenuProfileImage = Utils.findRequiredViewAsType(source, R.id.imgMenuProfileImage, "field 'imgMenuProfileImage'", CircleImageView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvEditAccount = Utils.findRequiredViewAsType(source, R.id.tvEditAccount, "field 'tvEditAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    V2MenuAdapter.MenuItemAccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMenuProfileImage = null;
    target.tvFullName = null;
    target.tvEditAccount = null;
  }
}
