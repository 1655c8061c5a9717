/*
 * Binds the required Button btnJoin into a JoinButtonViewHolder by id and nulls it on unbind.
 * Unbind throws if called a second time, because the first call clears target.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class JoinButtonViewHolder_ViewBinding implements Unbinder {
  private JoinButtonViewHolder target;

  @UiThread
  public JoinButtonViewHolder_ViewBinding(JoinButtonViewHolder target, View source) {
    this.target = target;

    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
  }

  @Override
  public void unbind() {
    JoinButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJoin = null;
  }
}
