/*
 * Connects the activity's fields and click handler to views in its content view. The constructor
 * finds each required view by id, fills five fields and attaches a debouncing click listener to
 * the info icon, the close icon and the root container, each forwarding to onViewClick. unbind
 * reverses this: it clears the target and its fields, removes the three listeners and drops the
 * kept views, and a second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.humanperformance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.tabs.TabLayout;

public class HumanPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private HumanPerformanceActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View ivInfoView;

  private View containerRootView;

  private View ivCloseView;

  @UiThread
  public HumanPerformanceActivity_ViewBinding(final HumanPerformanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tabsStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsStrip'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The info view is both a field and a click target, so it is found once, cast separately and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClick'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_root, "method 'onViewClick'");
    containerRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HumanPerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsStrip = null;
    target.pager = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.ivInfo = null;

    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    containerRootView.setOnClickListener(null);
    containerRootView = null;
  }
}
