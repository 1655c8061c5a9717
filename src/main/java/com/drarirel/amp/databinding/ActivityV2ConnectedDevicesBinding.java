/*
 * Gives typed access to the seven views of the activity_v2_connected_devices layout: the two
 * inflate methods inflate it and call bind, and bind on its own wraps a tree that already exists.
 * bind looks up each id below the root in field order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it passes the RelativeLayout root and the found views to the
 * private constructor, which only stores them.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderHasSubTitleView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class ActivityV2ConnectedDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgramSecondaryButton btnDisconnect;

  @NonNull
  public final ProgramSecondaryButton btnEdit;

  @NonNull
  public final TextView descDeviceInfo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlDeviceButtons;

  /**
   * Read from R.id.view_header as a V2HeaderHasSubTitleView, whereas the connect-devices and
   * support bindings read that id as a V2HeaderView, so code shared across these screens cannot
   * assume one header class.
   */
  @NonNull
  public final V2HeaderHasSubTitleView viewHeader;

  private ActivityV2ConnectedDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgramSecondaryButton btnDisconnect, @NonNull ProgramSecondaryButton btnEdit,
      @NonNull TextView descDeviceInfo, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlDevice, @NonNull RelativeLayout rlDeviceButtons,
      @NonNull V2HeaderHasSubTitleView viewHeader) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnEdit = btnEdit;
    this.descDeviceInfo = descDeviceInfo;
    this.imgClose = imgClose;
    this.rlDevice = rlDevice;
    this.rlDeviceButtons = rlDeviceButtons;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2ConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2ConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root rather than parent, so bind gets the
    // view it expects; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_v2_connected_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2ConnectedDevicesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With rlDeviceButtons and viewHeader both absent, the lookups stop at rlDeviceButtons and the
    // message names only that id.
    missingId: {
      id = R.id.btnDisconnect;
      ProgramSecondaryButton btnDisconnect = rootView.findViewById(id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ProgramSecondaryButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.descDeviceInfo;
      TextView descDeviceInfo = rootView.findViewById(id);
      if (descDeviceInfo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlDevice;
      RelativeLayout rlDevice = rootView.findViewById(id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rlDeviceButtons;
      RelativeLayout rlDeviceButtons = rootView.findViewById(id);
      if (rlDeviceButtons == null) {
        break missingId;
      }

      id = R.id.view_header;
      V2HeaderHasSubTitleView viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass; any other root class
      // then throws ClassCastException.
      return new ActivityV2ConnectedDevicesBinding((RelativeLayout) rootView, btnDisconnect,
          btnEdit, descDeviceInfo, imgClose, rlDevice, rlDeviceButtons, viewHeader);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which the
    // message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
