/*
 * Resolves eight typed views from layout activity_scale_sync so that callers can work with them
 * without looking them up again. Instances come from inflate, which inflates the layout and then
 * calls bind, or from bind on a tree already inflated from that layout. bind looks up each view by
 * id within the given root and throws on the first one missing. A binding is therefore either
 * complete or never created. Every field is final and set once by the private constructor.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppToolbar;

/**
 * Binding for activity_scale_sync. Its RelativeLayout root holds the toolbar, the status image,
 * the button row with the three buttons and two text views.
 */
public final class ActivityScaleSyncBinding implements ViewBinding {
  /**
   * Cast from the tree passed to bind rather than found by id. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appBar;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnSyncScale;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final ImageView imgScaleStatus;

  /**
   * Held as a LinearLayout, so bind throws ClassCastException if the view with id llButton is any
   * other kind of ViewGroup.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityScaleSyncBinding(@NonNull RelativeLayout rootView, @NonNull AppToolbar appBar,
      @NonNull Button btnHelp, @NonNull Button btnSyncScale, @NonNull Button btnTry,
      @NonNull ImageView imgScaleStatus, @NonNull LinearLayout llButton, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnHelp = btnHelp;
    this.btnSyncScale = btnSyncScale;
    this.btnTry = btnTry;
    this.imgScaleStatus = imgScaleStatus;
    this.llButton = llButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in this call, so the parent only supplies layout params.
    // The addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scale_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleSyncBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go appBar, btnHelp, btnSyncScale, btnTry, imgScaleStatus, llButton, tvDesc, tvTitle.
    // The first null breaks out with id still set to that view's id, so later views are not
    // checked.
    missingId: {
      // The id names appBar and btnSyncScale also appear in ActivityScaleStartBinding. Because
      // findViewById searches only this root's tree, each binding finds the views of its own
      // layout.
      id = R.id.appBar;
      AppToolbar appBar = (AppToolbar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      Button btnHelp = (Button) rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnSyncScale;
      Button btnSyncScale = (Button) rootView.findViewById(id);
      if (btnSyncScale == null) {
        break missingId;
      }

      id = R.id.btnTry;
      Button btnTry = (Button) rootView.findViewById(id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.imgScaleStatus;
      ImageView imgScaleStatus = (ImageView) rootView.findViewById(id);
      if (imgScaleStatus == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityScaleSyncBinding((RelativeLayout) rootView, appBar, btnHelp, btnSyncScale,
          btnTry, imgScaleStatus, llButton, tvDesc, tvTitle);
    }
    // Only the first missing view is named. For example, with btnTry and tvTitle both absent, the
    // message shows btnTry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
