/*
 * Binds V2DiscoveryFragment's view fields and click handlers from the inflated layout in the
 * constructor, and undoes all of it in unbind. The menu and logo views are kept in their own
 * fields so that their click listeners can be removed on unbind. A DebouncingOnClickListener
 * forwards their clicks to onMenuClick and onLogoClick.
 */
package com.drarirel.amp.feature_v2.discovery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class V2DiscoveryFragment_ViewBinding implements Unbinder {
  private V2DiscoveryFragment target;

  private View imgMenuView;

  private View imgLogoView;

  @UiThread
  public V2DiscoveryFragment_ViewBinding(final V2DiscoveryFragment target, View source) {
    this.target = target;

    // The findRequired helpers throw when an id is missing from the layout, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'onMenuClick'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
    // Debouncing drops rapid repeated clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLogo, "field 'imgLogo' and method 'onLogoClick'");
    target.imgLogo = Utils.castView(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    imgLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoClick();
      }
    });
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    target.imgDiscover = Utils.findRequiredViewAsType(source, R.id.imgDiscover, "field 'imgDiscover'", ImageView.class);
  }

  @Override
  public void unbind() {
    V2DiscoveryFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.imgMenu = null;
    target.imgLogo = null;
    target.imgNotification = null;
    target.imgDiscover = null;

    // Removing the listeners ends the anonymous listeners' hold on the fragment.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
  }
}
