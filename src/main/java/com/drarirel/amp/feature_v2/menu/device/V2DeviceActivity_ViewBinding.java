/*
 * Connects the device screen's layout to V2DeviceActivity. The constructor looks up each required
 * view in source, stores it in the activity's fields, and attaches debounced click listeners that
 * forward to the activity's handlers. Each view that gets a listener is also kept in this object's
 * own fields, so unbind can detach the listeners after the activity's fields are cleared. Binding
 * happens once per target after the layout exists; unbind may run only once.
 */
package com.drarirel.amp.feature_v2.menu.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class V2DeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private V2DeviceActivity target;

  /**
   * These fields keep every view that received a click listener, including imgClose, which has no
   * field on the target, so unbind can reach them all.
   */
  private View viewBtnSwitchDevice;

  private View viewBtnConnectHealthConnect;

  private View viewBtnManageHealthConnect;

  private View viewBtnConnectFitBit;

  private View viewBtnManageFitbit;

  private View viewImvGoogleFitQuestionMark;

  private View viewImgClose;

  /**
   * Touches views, so it must run on the main thread. Each lookup throws IllegalStateException
   * quoting its description string if the id is missing from source, so the inflated layout must
   * contain every id used here.
   */
  @UiThread
  public V2DeviceActivity_ViewBinding(final V2DeviceActivity target, View source) {
    this.target = target;

    target.llDeviceScale = Utils.findRequiredView(source, R.id.llDeviceScale, "field 'llDeviceScale'");
    // The AsType lookup also fails if the view found is not an instance of the given class, here
    // Button.
    target.btnManage = Utils.findRequiredViewAsType(source, R.id.btnManage, "field 'btnManage'", Button.class);
    target.btnAddDevice = Utils.findRequiredViewAsType(source, R.id.btnAddDevice, "field 'btnAddDevice'", Button.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'headerView'", V2HeaderView.class);
    target.rlDevice = Utils.findRequiredViewAsType(source, R.id.rlDevice, "field 'rlDevice'", RelativeLayout.class);
    View view;
    // The view is looked up once and reused for the typed field, the listener and the unbind
    // reference. The description names both the field and the method, so an error for a missing
    // view says what needed it.
    view = Utils.findRequiredView(source, R.id.btnSwitchDevice, "field 'btnSwitchDevice' and method 'switchApplicationPrimary'");
    target.btnSwitchDevice = Utils.castView(view, R.id.btnSwitchDevice, "field 'btnSwitchDevice'", TextView.class);
    viewBtnSwitchDevice = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchApplicationPrimary();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConnectHealthConnect, "field 'btnConnectHealthConnect' and method 'onViewConnectDeviceClicked'");
    target.btnConnectHealthConnect = Utils.castView(view, R.id.btnConnectHealthConnect, "field 'btnConnectHealthConnect'", Button.class);
    viewBtnConnectHealthConnect = view;
    // Both connect buttons and the question-mark icon share onViewConnectDeviceClicked and pass
    // the clicked view, so that handler must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewConnectDeviceClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnManageHealthConnect, "field 'btnManageHealthConnect' and method 'onViewManageDeviceClicked'");
    target.btnManageHealthConnect = Utils.castView(view, R.id.btnManageHealthConnect, "field 'btnManageHealthConnect'", Button.class);
    viewBtnManageHealthConnect = view;
    // Both manage buttons likewise share onViewManageDeviceClicked and are told apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewManageDeviceClicked(v);
      }
    });
    target.viewHealthConnectPrimaryConnectedStatus = Utils.findRequiredView(source, R.id.viewHealthConnectPrimaryConnectedStatus, "field 'viewHealthConnectPrimaryConnectedStatus'");
    target.viewHealthConnectConnectedStatus = Utils.findRequiredView(source, R.id.viewHealthConnectConnectedStatus, "field 'viewHealthConnectConnectedStatus'");
    view = Utils.findRequiredView(source, R.id.btnConnectFitBit, "field 'btnConnectFitBit' and method 'onViewConnectDeviceClicked'");
    target.btnConnectFitBit = Utils.castView(view, R.id.btnConnectFitBit, "field 'btnConnectFitBit'", Button.class);
    viewBtnConnectFitBit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewConnectDeviceClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnManageFitbit, "field 'btnManageFitBit' and method 'onViewManageDeviceClicked'");
    target.btnManageFitBit = Utils.castView(view, R.id.btnManageFitbit, "field 'btnManageFitBit'", Button.class);
    viewBtnManageFitbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewManageDeviceClicked(v);
      }
    });
    target.viewFitbitPrimaryConnectedStatus = Utils.findRequiredView(source, R.id.viewFitbitPrimaryConnectedStatus, "field 'viewFitbitPrimaryConnectedStatus'");
    target.iconGoogleFitPrimaryStatus = Utils.findRequiredViewAsType(source, R.id.iconGoogleFitPrimaryStatus, "field 'iconGoogleFitPrimaryStatus'", ImageView.class);
    target.iconFitbitPrimaryStatus = Utils.findRequiredViewAsType(source, R.id.iconFitbitPrimaryStatus, "field 'iconFitbitPrimaryStatus'", ImageView.class);
    // This icon is wired to the same connect handler as the two connect buttons rather than to a
    // handler of its own.
    view = Utils.findRequiredView(source, R.id.imvGoogleFitQuestionMark, "field 'imvGoogleFitQuestionMark' and method 'onViewConnectDeviceClicked'");
    target.imvGoogleFitQuestionMark = Utils.castView(view, R.id.imvGoogleFitQuestionMark, "field 'imvGoogleFitQuestionMark'", ImageView.class);
    viewImvGoogleFitQuestionMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewConnectDeviceClicked(v);
      }
    });
    target.viewFitbitConnectedStatus = Utils.findRequiredView(source, R.id.viewFitbitConnectedStatus, "field 'viewFitbitConnectedStatus'");
    target.tvHealthConnect = Utils.findRequiredViewAsType(source, R.id.tvHealthConnect, "field 'tvHealthConnect'", TextView.class);
    target.tvFitBit = Utils.findRequiredViewAsType(source, R.id.tvFitBit, "field 'tvFitBit'", TextView.class);
    // imgClose is looked up only for its listener; the activity keeps no field for it, so
    // viewImgClose is the only reference unbind has.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the rest of the method can
    // still clear its fields while a second unbind fails immediately.
    V2DeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy.
    target.llDeviceScale = null;
    target.btnManage = null;
    target.btnAddDevice = null;
    target.swipeRefreshLayout = null;
    target.headerView = null;
    target.rlDevice = null;
    target.btnSwitchDevice = null;
    target.btnConnectHealthConnect = null;
    target.btnManageHealthConnect = null;
    target.viewHealthConnectPrimaryConnectedStatus = null;
    target.viewHealthConnectConnectedStatus = null;
    target.btnConnectFitBit = null;
    target.btnManageFitBit = null;
    target.viewFitbitPrimaryConnectedStatus = null;
    target.iconGoogleFitPrimaryStatus = null;
    target.iconFitbitPrimaryStatus = null;
    target.imvGoogleFitQuestionMark = null;
    target.viewFitbitConnectedStatus = null;
    target.tvHealthConnect = null;
    target.tvFitBit = null;

    // Listeners are removed through the saved views because each anonymous listener captures
    // target; a view that outlives the screen would otherwise keep the activity reachable.
    viewBtnSwitchDevice.setOnClickListener(null);
    viewBtnSwitchDevice = null;
    viewBtnConnectHealthConnect.setOnClickListener(null);
    viewBtnConnectHealthConnect = null;
    viewBtnManageHealthConnect.setOnClickListener(null);
    viewBtnManageHealthConnect = null;
    viewBtnConnectFitBit.setOnClickListener(null);
    viewBtnConnectFitBit = null;
    viewBtnManageFitbit.setOnClickListener(null);
    viewBtnManageFitbit = null;
    viewImvGoogleFitQuestionMark.setOnClickListener(null);
    viewImvGoogleFitQuestionMark = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
