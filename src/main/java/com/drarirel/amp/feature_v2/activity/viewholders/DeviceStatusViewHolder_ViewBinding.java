/*
 * Assigns the ten view fields of a DeviceStatusViewHolder by looking up each id in the source
 * view, and unbind nulls all ten. Each lookup is required and typed, so a missing id or a view of
 * another class throws during construction, with the quoted field name in the message. The target
 * is cleared before the fields, so a second unbind throws.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DeviceStatusViewHolder_ViewBinding implements Unbinder {
  private DeviceStatusViewHolder target;

  @UiThread
  public DeviceStatusViewHolder_ViewBinding(DeviceStatusViewHolder target, View source) {
    this.target = target;

    // The ids keep the field spellings, such as llDeviceConected and imgDeviceConectted, and must
    // match the layout as written.
    target.llDeviceConected = Utils.findRequiredViewAsType(source, R.id.llDeviceConected, "field 'llDeviceConected'", LinearLayout.class);
    target.imgDeviceConectted = Utils.findRequiredViewAsType(source, R.id.imgDeviceConectted, "field 'imgDeviceConectted'", ImageView.class);
    target.tvDeviceConnected = Utils.findRequiredViewAsType(source, R.id.tvDeviceConnected, "field 'tvDeviceConnected'", TextView.class);
    target.imgDevice = Utils.findRequiredViewAsType(source, R.id.imgDevice, "field 'imgDevice'", ImageView.class);
    // tvConnectMessage is also an id in the connect-button row, but each lookup searches only this
    // source view, so the two do not clash.
    target.tvConnectMessage = Utils.findRequiredViewAsType(source, R.id.tvConnectMessage, "field 'tvConnectMessage'", TextView.class);
    target.btnConnect = Utils.findRequiredViewAsType(source, R.id.btnConnect, "field 'btnConnect'", Button.class);
    target.rlConnectedValue = Utils.findRequiredViewAsType(source, R.id.rlConnectedValue, "field 'rlConnectedValue'", RelativeLayout.class);
    target.tvDeviceValue = Utils.findRequiredViewAsType(source, R.id.tvDeviceValue, "field 'tvDeviceValue'", TextView.class);
    target.tvDeviceValueDesc = Utils.findRequiredViewAsType(source, R.id.tvDeviceValueDesc, "field 'tvDeviceValueDesc'", TextView.class);
    target.ivTrackingIcon = Utils.findRequiredViewAsType(source, R.id.ivTrackingIcon, "field 'ivTrackingIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceStatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDeviceConected = null;
    target.imgDeviceConectted = null;
    target.tvDeviceConnected = null;
    target.imgDevice = null;
    target.tvConnectMessage = null;
    target.btnConnect = null;
    target.rlConnectedValue = null;
    target.tvDeviceValue = null;
    target.tvDeviceValueDesc = null;
    target.ivTrackingIcon = null;
  }
}
