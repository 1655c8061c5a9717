/*
 * Binds the request-list screen layout, keeping its root CoordinatorLayout plus five child views
 * found by ID, among them a toolbar, a floating action button and a FrameLayout scene root.
 * Callers either inflate the layout or pass an existing root to bind. Both routes end in bind,
 * which builds the holder only when every lookup succeeds and otherwise throws with the missing
 * ID's resource name. The root is stored twice, privately as rootView and publicly as
 * requestListCoordinatorLayout.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import zendesk.support.request.ViewAlmostRealProgressBar;

public final class ZsActivityRequestListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View requestListCompatShadow;

  /**
   * This is the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final CoordinatorLayout requestListCoordinatorLayout;

  @NonNull
  public final FloatingActionButton requestListCreateNewTicketFab;

  @NonNull
  public final ViewAlmostRealProgressBar requestListProgressBar;

  @NonNull
  public final FrameLayout requestListSceneRoot;

  @NonNull
  public final Toolbar requestListToolbar;

  /**
   * The constructor is private, so every instance comes from bind with all arguments already
   * checked as non-null.
   */
  private ZsActivityRequestListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View requestListCompatShadow, @NonNull CoordinatorLayout requestListCoordinatorLayout,
      @NonNull FloatingActionButton requestListCreateNewTicketFab,
      @NonNull ViewAlmostRealProgressBar requestListProgressBar,
      @NonNull FrameLayout requestListSceneRoot, @NonNull Toolbar requestListToolbar) {
    this.rootView = rootView;
    this.requestListCompatShadow = requestListCompatShadow;
    this.requestListCoordinatorLayout = requestListCoordinatorLayout;
    this.requestListCreateNewTicketFab = requestListCreateNewTicketFab;
    this.requestListProgressBar = requestListProgressBar;
    this.requestListSceneRoot = requestListSceneRoot;
    this.requestListToolbar = requestListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsActivityRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsActivityRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout params. Attaching is done by hand below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zs_activity_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsActivityRequestListBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      View requestListCompatShadow = rootView.findViewById(R.id.request_list_compat_shadow);
      if (requestListCompatShadow == null) {
        id = R.id.request_list_compat_shadow;
        break missingId;
      }
      // The root is cast here, between lookups. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException only after the shadow view is found, and before the remaining
      // four lookups run.
      CoordinatorLayout requestListCoordinatorLayout = (CoordinatorLayout) rootView;

      FloatingActionButton requestListCreateNewTicketFab = rootView.findViewById(R.id.request_list_create_new_ticket_fab);
      if (requestListCreateNewTicketFab == null) {
        id = R.id.request_list_create_new_ticket_fab;
        break missingId;
      }
      // Lookups proceed in field order, so if the progress bar and the toolbar are both absent,
      // only request_list_progressBar is reported.
      ViewAlmostRealProgressBar requestListProgressBar = rootView.findViewById(R.id.request_list_progressBar);
      if (requestListProgressBar == null) {
        id = R.id.request_list_progressBar;
        break missingId;
      }
      FrameLayout requestListSceneRoot = rootView.findViewById(R.id.request_list_scene_root);
      if (requestListSceneRoot == null) {
        id = R.id.request_list_scene_root;
        break missingId;
      }
      Toolbar requestListToolbar = rootView.findViewById(R.id.request_list_toolbar);
      if (requestListToolbar == null) {
        id = R.id.request_list_toolbar;
        break missingId;
      }
      return new ZsActivityRequestListBinding((CoordinatorLayout) rootView, requestListCompatShadow,
          requestListCoordinatorLayout, requestListCreateNewTicketFab, requestListProgressBar,
          requestListSceneRoot, requestListToolbar);
    }
    // The numeric ID is resolved to its full resource name, so the message reads "Missing required
    // view with ID: " followed by a name such as package:id/request_list_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
