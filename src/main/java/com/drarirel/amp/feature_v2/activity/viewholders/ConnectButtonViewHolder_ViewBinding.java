/*
 * Looks up the connect container and message text of a ConnectButtonViewHolder by id and assigns
 * them to its fields; unbind clears both. If either id is missing from the layout, construction
 * throws. unbind can run only once, since it nulls the target before clearing the fields.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectButtonViewHolder_ViewBinding implements Unbinder {
  private ConnectButtonViewHolder target;

  @UiThread
  public ConnectButtonViewHolder_ViewBinding(ConnectButtonViewHolder target, View source) {
    this.target = target;

    target.llConnect = Utils.findRequiredViewAsType(source, R.id.llConnect, "field 'llConnect'", LinearLayout.class);
    target.tvConnectMessage = Utils.findRequiredViewAsType(source, R.id.tvConnectMessage, "field 'tvConnectMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llConnect = null;
    target.tvConnectMessage = null;
  }
}
