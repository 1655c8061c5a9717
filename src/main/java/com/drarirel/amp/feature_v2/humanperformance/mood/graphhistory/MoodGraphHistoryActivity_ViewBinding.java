/*
 * Binds the activity's tab layout and pager fields by id and routes clicks on both collapse views
 * to onViewClick. The two collapse views are kept in fields so unbind can remove their listeners
 * and drop the references.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.tabs.TabLayout;

public class MoodGraphHistoryActivity_ViewBinding implements Unbinder {
  private MoodGraphHistoryActivity target;

  private View tvCollapseView;

  private View ivCollapseView;

  @UiThread
  public MoodGraphHistoryActivity_ViewBinding(final MoodGraphHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // message, instead of leaving the field null.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_collapse, "method 'onViewClick'");
    tvCollapseView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collapse, "method 'onViewClick'");
    ivCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoodGraphHistoryActivity target = this.target;
    // A second unbind fails immediately instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    tvCollapseView.setOnClickListener(null);
    tvCollapseView = null;
    ivCollapseView.setOnClickListener(null);
    ivCollapseView = null;
  }
}
