/*
 * Connects the activity's layout to its fields and click handlers. The constructor looks up each
 * view by id, casts it into the matching target field, and attaches listeners that call
 * buttonEditClicked, buttonDisconnectClicked and onCloseClick. unbind undoes this by nulling the
 * fields and detaching the listeners.
 */
package com.drarirel.amp.feature_v2.menu.device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderHasSubTitleView;

public class V2ConnectedDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private V2ConnectedDeviceActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. imgClose has no field on
   * the target, only this reference.
   */
  private View viewBtnEdit;

  private View viewBtnDisconnect;

  private View viewImgClose;

  @UiThread
  public V2ConnectedDeviceActivity_ViewBinding(final V2ConnectedDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field or method if the layout lacks
    // the id. A layout change that drops one of these ids therefore breaks the screen at bind
    // time.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'headerView'", V2HeaderHasSubTitleView.class);
    target.tvDescDeviceInfo = Utils.findRequiredViewAsType(source, R.id.descDeviceInfo, "field 'tvDescDeviceInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'buttonEditClicked'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    viewBtnEdit = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two logins
    // or two sign-outs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDisconnect, "field 'btnDisconnect' and method 'buttonDisconnectClicked'");
    target.btnDisconnect = Utils.castView(view, R.id.btnDisconnect, "field 'btnDisconnect'", Button.class);
    viewBtnDisconnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonDisconnectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    V2ConnectedDeviceActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.tvDescDeviceInfo = null;
    target.btnEdit = null;
    target.btnDisconnect = null;

    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewBtnDisconnect.setOnClickListener(null);
    viewBtnDisconnect = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
