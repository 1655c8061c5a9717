/*
 * Connects the settings activity to its layout by looking up the list, header and refresh views,
 * and routing taps on the close icon to onCloseClick through a click listener that debounces
 * repeated taps. The one-argument constructor searches the window's decor view. unbind clears
 * every field it set and detaches the listener, and a second call throws.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class V2SettingActivity_ViewBinding implements Unbinder {
  private V2SettingActivity target;

  private View imgCloseView;

  @UiThread
  public V2SettingActivity_ViewBinding(V2SettingActivity target) {
    // Using the decor view as the root lets lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V2SettingActivity_ViewBinding(final V2SettingActivity target, View source) {
    this.target = target;

    View view;
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvSetting'", RecyclerView.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", V2HeaderView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    // A missing close view fails here at bind time, not later on the first tap.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V2SettingActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind is detected by this null
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSetting = null;
    target.viewHeader = null;
    target.swipeRefreshLayout = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
