/*
 * Binds the device detail activity's fields to the inflated layout and sends clicks on both
 * buttons to the shared onViewClicked handler. The constructor finds each required view by id. For
 * each of the two buttons it keeps the raw view, casts it into the Button field and attaches a
 * debouncing click listener. unbind clears every field and both listeners, and throws if it is
 * called twice.
 */
package com.drarirel.amp.features.menu.device;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  /**
   * The button views are kept separately so that unbind can still remove their listeners after the
   * fields are nulled.
   */
  private View viewBtnTroubleShoot;

  private View viewBtnRemove;

  @UiThread
  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tvDeviceNumber, "field 'tvDeviceNumber'", TextView.class);
    target.tvDeviceAdded = Utils.findRequiredViewAsType(source, R.id.tvDeviceAdded, "field 'tvDeviceAdded'", TextView.class);
    target.tvDeviceSynced = Utils.findRequiredViewAsType(source, R.id.tvDeviceSynced, "field 'tvDeviceSynced'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    // One lookup serves both the Button field and the click wiring, so the message names both uses
    // for the error text.
    view = Utils.findRequiredView(source, R.id.btnTroubleShoot, "field 'btnTroubleShoot' and method 'onViewClicked'");
    target.btnTroubleShoot = Utils.castView(view, R.id.btnTroubleShoot, "field 'btnTroubleShoot'", Button.class);
    viewBtnTroubleShoot = view;
    // Both listeners pass on the clicked view, so onViewClicked can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'onViewClicked'");
    target.btnRemove = Utils.castView(view, R.id.btnRemove, "field 'btnRemove'", Button.class);
    viewBtnRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up by id like the text fields, so the order of the lookups makes no difference.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // This guard makes a second call fail, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvDeviceNumber = null;
    target.tvDeviceAdded = null;
    target.tvDeviceSynced = null;
    target.swipeRefreshLayout = null;
    target.btnTroubleShoot = null;
    target.btnRemove = null;
    target.llInfo = null;

    // The listeners are removed so that the detached buttons no longer call into the activity.
    viewBtnTroubleShoot.setOnClickListener(null);
    viewBtnTroubleShoot = null;
    viewBtnRemove.setOnClickListener(null);
    viewBtnRemove = null;
  }
}
