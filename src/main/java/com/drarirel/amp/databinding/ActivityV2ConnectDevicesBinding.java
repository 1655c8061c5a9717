/*
 * Gives typed access to the views of the activity_v2_connect_devices layout. An instance comes
 * from one of the two inflate methods, which inflate the layout and then call bind, or from bind
 * directly on a tree that already exists. bind looks up each expected id below the given root in a
 * fixed order. It throws a NullPointerException naming the first id it cannot find, and otherwise
 * hands the root and every found view to the private constructor. After that the object only holds
 * these references; it keeps no other state and has no instance method beyond getRoot.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityV2ConnectDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgramPrimaryButton btnAddDevice;

  @NonNull
  public final ProgramPrimaryButton btnConnectFitBit;

  @NonNull
  public final ProgramPrimaryButton btnConnectHealthConnect;

  @NonNull
  public final ProgramSecondaryButton btnManage;

  @NonNull
  public final ProgramSecondaryButton btnManageFitbit;

  @NonNull
  public final ProgramSecondaryButton btnManageHealthConnect;

  /**
   * Declared as a ProgramTextView, so the layout must use that class under btnSwitchDevice; any
   * class not assignable to it makes bind throw ClassCastException.
   */
  @NonNull
  public final ProgramTextView btnSwitchDevice;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconFitBit;

  @NonNull
  public final ImageView iconFitbitPrimaryStatus;

  @NonNull
  public final ImageView iconFitbitStatus;

  @NonNull
  public final ImageView iconGoogleFit;

  @NonNull
  public final ImageView iconGoogleFitPrimaryStatus;

  @NonNull
  public final ImageView iconGoogleFitStatus;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgResource;

  @NonNull
  public final ImageView imvGoogleFitQuestionMark;

  @NonNull
  public final LinearLayout llDeviceScale;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Filled from R.id.text_view_apps, an id whose wording differs from this field's name, so search
   * the layout by that id, not by the field name.
   */
  @NonNull
  public final TextView textDeviceApps;

  @NonNull
  public final TextView tvFitBit;

  @NonNull
  public final ProgramTextView tvFitbitPrimarySubHeader;

  @NonNull
  public final TextView tvFitbitSubHeader;

  @NonNull
  public final ProgramTextView tvGoogleFitPrimarySubHeader;

  @NonNull
  public final TextView tvHealthConnect;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final ConstraintLayout viewFitbitConnectedStatus;

  @NonNull
  public final ConstraintLayout viewFitbitPrimaryConnectedStatus;

  @NonNull
  public final V2HeaderView viewHeader;

  @NonNull
  public final ConstraintLayout viewHealthConnectConnectedStatus;

  @NonNull
  public final ConstraintLayout viewHealthConnectPrimaryConnectedStatus;

  /**
   * Stores references only and checks nothing; it is private so that callers must go through bind,
   * which rejects null views first.
   */
  private ActivityV2ConnectDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgramPrimaryButton btnAddDevice, @NonNull ProgramPrimaryButton btnConnectFitBit,
      @NonNull ProgramPrimaryButton btnConnectHealthConnect,
      @NonNull ProgramSecondaryButton btnManage,
      @NonNull ProgramSecondaryButton btnManageFitbit,
      @NonNull ProgramSecondaryButton btnManageHealthConnect,
      @NonNull ProgramTextView btnSwitchDevice, @NonNull CardView cardView,
      @NonNull ImageView iconFitBit, @NonNull ImageView iconFitbitPrimaryStatus,
      @NonNull ImageView iconFitbitStatus, @NonNull ImageView iconGoogleFit,
      @NonNull ImageView iconGoogleFitPrimaryStatus, @NonNull ImageView iconGoogleFitStatus,
      @NonNull ImageView imgClose, @NonNull ImageView imgResource,
      @NonNull ImageView imvGoogleFitQuestionMark, @NonNull LinearLayout llDeviceScale,
      @NonNull RelativeLayout rlDevice, @NonNull NestedScrollView scrollView,
      @NonNull AppSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textDeviceApps,
      @NonNull TextView tvFitBit, @NonNull ProgramTextView tvFitbitPrimarySubHeader,
      @NonNull TextView tvFitbitSubHeader,
      @NonNull ProgramTextView tvGoogleFitPrimarySubHeader, @NonNull TextView tvHealthConnect,
      @NonNull TextView tvSubHeader, @NonNull ConstraintLayout viewFitbitConnectedStatus,
      @NonNull ConstraintLayout viewFitbitPrimaryConnectedStatus,
      @NonNull V2HeaderView viewHeader,
      @NonNull ConstraintLayout viewHealthConnectConnectedStatus,
      @NonNull ConstraintLayout viewHealthConnectPrimaryConnectedStatus) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnConnectFitBit = btnConnectFitBit;
    this.btnConnectHealthConnect = btnConnectHealthConnect;
    this.btnManage = btnManage;
    this.btnManageFitbit = btnManageFitbit;
    this.btnManageHealthConnect = btnManageHealthConnect;
    this.btnSwitchDevice = btnSwitchDevice;
    this.cardView = cardView;
    this.iconFitBit = iconFitBit;
    this.iconFitbitPrimaryStatus = iconFitbitPrimaryStatus;
    this.iconFitbitStatus = iconFitbitStatus;
    this.iconGoogleFit = iconGoogleFit;
    this.iconGoogleFitPrimaryStatus = iconGoogleFitPrimaryStatus;
    this.iconGoogleFitStatus = iconGoogleFitStatus;
    this.imgClose = imgClose;
    this.imgResource = imgResource;
    this.imvGoogleFitQuestionMark = imvGoogleFitQuestionMark;
    this.llDeviceScale = llDeviceScale;
    this.rlDevice = rlDevice;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textDeviceApps = textDeviceApps;
    this.tvFitBit = tvFitBit;
    this.tvFitbitPrimarySubHeader = tvFitbitPrimarySubHeader;
    this.tvFitbitSubHeader = tvFitbitSubHeader;
    this.tvGoogleFitPrimarySubHeader = tvGoogleFitPrimarySubHeader;
    this.tvHealthConnect = tvHealthConnect;
    this.tvSubHeader = tvSubHeader;
    this.viewFitbitConnectedStatus = viewFitbitConnectedStatus;
    this.viewFitbitPrimaryConnectedStatus = viewFitbitPrimaryConnectedStatus;
    this.viewHeader = viewHeader;
    this.viewHealthConnectConnectedStatus = viewHealthConnectConnectedStatus;
    this.viewHealthConnectPrimaryConnectedStatus = viewHealthConnectPrimaryConnectedStatus;
  }

  /**
   * Returns the stored root typed as RelativeLayout, narrowing the View return type declared by
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; with no parent,
   * LayoutInflater does not turn the root's layout attributes into layout parameters, so whoever
   * later adds the root to a container must set them.
   */
  @NonNull
  public static ActivityV2ConnectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when given, it serves both to build the
   * root's layout parameters during inflation and, if asked, as the view the root is added to.
   */
  @NonNull
  public static ActivityV2ConnectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the caller asked, because with true LayoutInflater returns parent
    // instead of the layout's root; bind would then search the whole parent and try to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_v2_connect_devices, parent, false);
    // Attaching by hand keeps root as the returned view; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if it throws, the root stays in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids below; findViewById checks the view itself
   * first, then its descendants. Each result is assigned through the generic return of
   * findViewById, so a view of the wrong class under an id throws ClassCastException instead of
   * the missing-view error. The root is cast to RelativeLayout only once every lookup has passed.
   */
  @NonNull
  public static ActivityV2ConnectDevicesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the fixed order below and stop at the first failure, so with btnManage and
    // viewHeader both absent the message names only btnManage.
    missingId: {
      // id is assigned before each lookup because the throw after this block reads it; a new check
      // added without setting id first would report the id of the previous view.
      id = R.id.btnAddDevice;
      ProgramPrimaryButton btnAddDevice = rootView.findViewById(id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btnConnectFitBit;
      ProgramPrimaryButton btnConnectFitBit = rootView.findViewById(id);
      if (btnConnectFitBit == null) {
        break missingId;
      }

      id = R.id.btnConnectHealthConnect;
      ProgramPrimaryButton btnConnectHealthConnect = rootView.findViewById(id);
      if (btnConnectHealthConnect == null) {
        break missingId;
      }

      id = R.id.btnManage;
      ProgramSecondaryButton btnManage = rootView.findViewById(id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btnManageFitbit;
      ProgramSecondaryButton btnManageFitbit = rootView.findViewById(id);
      if (btnManageFitbit == null) {
        break missingId;
      }

      id = R.id.btnManageHealthConnect;
      ProgramSecondaryButton btnManageHealthConnect = rootView.findViewById(id);
      if (btnManageHealthConnect == null) {
        break missingId;
      }

      id = R.id.btnSwitchDevice;
      ProgramTextView btnSwitchDevice = rootView.findViewById(id);
      if (btnSwitchDevice == null) {
        break missingId;
      }

      // The ids mix camelCase names such as btnAddDevice with underscored ones such as card_view
      // for the field cardView, so match fields to the layout by the R.id names used here.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_fit_bit;
      ImageView iconFitBit = rootView.findViewById(id);
      if (iconFitBit == null) {
        break missingId;
      }

      id = R.id.icon_fitbit_primary_status;
      ImageView iconFitbitPrimaryStatus = rootView.findViewById(id);
      if (iconFitbitPrimaryStatus == null) {
        break missingId;
      }

      id = R.id.icon_fitbit_status;
      ImageView iconFitbitStatus = rootView.findViewById(id);
      if (iconFitbitStatus == null) {
        break missingId;
      }

      id = R.id.icon_google_fit;
      ImageView iconGoogleFit = rootView.findViewById(id);
      if (iconGoogleFit == null) {
        break missingId;
      }

      id = R.id.icon_google_fit_primary_status;
      ImageView iconGoogleFitPrimaryStatus = rootView.findViewById(id);
      if (iconGoogleFitPrimaryStatus == null) {
        break missingId;
      }

      id = R.id.icon_google_fit_status;
      ImageView iconGoogleFitStatus = rootView.findViewById(id);
      if (iconGoogleFitStatus == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_resource;
      ImageView imgResource = rootView.findViewById(id);
      if (imgResource == null) {
        break missingId;
      }

      id = R.id.imv_google_fit_question_mark;
      ImageView imvGoogleFitQuestionMark = rootView.findViewById(id);
      if (imvGoogleFitQuestionMark == null) {
        break missingId;
      }

      id = R.id.llDeviceScale;
      LinearLayout llDeviceScale = rootView.findViewById(id);
      if (llDeviceScale == null) {
        break missingId;
      }

      id = R.id.rlDevice;
      RelativeLayout rlDevice = rootView.findViewById(id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      AppSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_apps;
      TextView textDeviceApps = rootView.findViewById(id);
      if (textDeviceApps == null) {
        break missingId;
      }

      id = R.id.tv_fit_bit;
      TextView tvFitBit = rootView.findViewById(id);
      if (tvFitBit == null) {
        break missingId;
      }

      id = R.id.tv_fitbit_primary_sub_header;
      ProgramTextView tvFitbitPrimarySubHeader = rootView.findViewById(id);
      if (tvFitbitPrimarySubHeader == null) {
        break missingId;
      }

      id = R.id.tv_fitbit_sub_header;
      TextView tvFitbitSubHeader = rootView.findViewById(id);
      if (tvFitbitSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_google_fit_primary_sub_header;
      ProgramTextView tvGoogleFitPrimarySubHeader = rootView.findViewById(id);
      if (tvGoogleFitPrimarySubHeader == null) {
        break missingId;
      }

      id = R.id.tv_health_connect;
      TextView tvHealthConnect = rootView.findViewById(id);
      if (tvHealthConnect == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.view_fitbit_connected_status;
      ConstraintLayout viewFitbitConnectedStatus = rootView.findViewById(id);
      if (viewFitbitConnectedStatus == null) {
        break missingId;
      }

      id = R.id.view_fitbit_primary_connected_status;
      ConstraintLayout viewFitbitPrimaryConnectedStatus = rootView.findViewById(id);
      if (viewFitbitPrimaryConnectedStatus == null) {
        break missingId;
      }

      // view_header is read as a V2HeaderView here, while ActivityV2ConnectedDevicesBinding reads
      // the same id as a V2HeaderHasSubTitleView; each binding searches only its own tree, so the
      // classes only have to agree within one layout.
      id = R.id.view_header;
      V2HeaderView viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_health_connect_connected_status;
      ConstraintLayout viewHealthConnectConnectedStatus = rootView.findViewById(id);
      if (viewHealthConnectConnectedStatus == null) {
        break missingId;
      }

      id = R.id.view_health_connect_primary_connected_status;
      ConstraintLayout viewHealthConnectPrimaryConnectedStatus = rootView.findViewById(id);
      if (viewHealthConnectPrimaryConnectedStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; nine of them are ImageViews, five are
      // TextViews and four are ConstraintLayouts, so swapping two of the same type still compiles
      // but puts views in the wrong fields.
      return new ActivityV2ConnectDevicesBinding((RelativeLayout) rootView, btnAddDevice,
          btnConnectFitBit, btnConnectHealthConnect, btnManage, btnManageFitbit,
          btnManageHealthConnect, btnSwitchDevice, cardView, iconFitBit, iconFitbitPrimaryStatus,
          iconFitbitStatus, iconGoogleFit, iconGoogleFitPrimaryStatus, iconGoogleFitStatus,
          imgClose, imgResource, imvGoogleFitQuestionMark, llDeviceScale, rlDevice, scrollView,
          swipeRefreshLayout, textDeviceApps, tvFitBit, tvFitbitPrimarySubHeader,
          tvFitbitSubHeader, tvGoogleFitPrimarySubHeader, tvHealthConnect, tvSubHeader,
          viewFitbitConnectedStatus, viewFitbitPrimaryConnectedStatus, viewHeader,
          viewHealthConnectConnectedStatus, viewHealthConnectPrimaryConnectedStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with, for example, id/btnAddDevice rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try/catch, and a layout that lacks a
    // view fails at bind time instead of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
