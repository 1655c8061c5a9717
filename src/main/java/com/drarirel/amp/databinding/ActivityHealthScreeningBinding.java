/*
 * Binds the views of the activity_health_screening layout to typed fields. The inflate methods
 * build the view tree from that layout and hand its root to bind. bind looks up each required
 * child by ID and passes them all, with the root, to the private constructor. A successful bind
 * gives an object whose fields all come from that one tree, and the DrawerLayout root is reachable
 * through both getRoot and drawerLayout. If a required child is absent, bind throws a
 * NullPointerException naming the first absent ID, and no binding object is made.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHealthScreeningBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind sets it to the same DrawerLayout object that
   * it stores in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and rootView always refer to
   * the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMenuIcon;

  /**
   * An app class rather than a platform widget; the lookup assigns the found view to this type, so
   * a layout entry of another class under this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout v2MenuFrameLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHealthScreeningBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout headerView,
      @NonNull ImageView imgBack, @NonNull ImageView imgMenu, @NonNull ImageView imgNotification,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlMenuIcon, @NonNull AppSwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull FrameLayout v2MenuFrameLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerView = headerView;
    this.imgBack = imgBack;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.rlMenuIcon = rlMenuIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.v2MenuFrameLayout = v2MenuFrameLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself
    // rather than the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_health_screening, parent, false);
    // Attaching by hand keeps the result the layout root; with attachToParent true and a null
    // parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthScreeningBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      // The root is cast rather than searched for; a root that is not a DrawerLayout throws
      // ClassCastException before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before each lookup so that it always names the view being searched, and the
      // report below matches the failed lookup. For example, if headerView is found but imgBack is
      // not, id still holds R.id.imgBack at the break.
      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMenuIcon;
      RelativeLayout rlMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuIcon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v2MenuFrameLayout;
      FrameLayout v2MenuFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (v2MenuFrameLayout == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups returned non-null; the root is passed twice, once as
      // rootView and once as drawerLayout.
      return new ActivityHealthScreeningBinding((DrawerLayout) rootView, drawerLayout, headerView,
          imgBack, imgMenu, imgNotification, navigationView, recyclerView, rlMenuIcon,
          swipeRefreshLayout, toolbar, v2MenuFrameLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
