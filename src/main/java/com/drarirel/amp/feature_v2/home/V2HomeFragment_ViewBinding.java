/*
 * Binds V2HomeFragment's views from its inflated layout and wires two taps to it. The constructor
 * looks up the recycler, refresh layout, menu, logo and notification views, stores them in the
 * fragment's fields, and attaches debounced click handlers that call onMenuClick and
 * onDiscoverClick. unbind reverses this by clearing those fields and detaching both handlers. It
 * may run only once; a second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class V2HomeFragment_ViewBinding implements Unbinder {
  private V2HomeFragment target;

  private View viewImgMenu;

  private View viewImgDiscover;

  @UiThread
  public V2HomeFragment_ViewBinding(final V2HomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the message names the
    // field it was meant for.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'onMenuClick'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    // Kept so unbind can remove this click listener later.
    viewImgMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    // The discover view only gets a click handler and is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.imgDiscover, "method 'onDiscoverClick'");
    viewImgDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscoverClick();
      }
    });
  }

  @Override
  public void unbind() {
    V2HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above.
    this.target = null;

    target.rvHome = null;
    target.swipeRefreshLayout = null;
    target.imgMenu = null;
    target.imgLogo = null;
    target.imgNotification = null;

    // Detaching the listeners removes the views' references to the fragment held by the click
    // handlers.
    viewImgMenu.setOnClickListener(null);
    viewImgMenu = null;
    viewImgDiscover.setOnClickListener(null);
    viewImgDiscover = null;
  }
}
