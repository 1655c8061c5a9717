/*
 * Wires WeightExpandChartActivity to its layout: three view fields are found by id, and a click
 * listener on the collapse view calls onViewClicked. unbind reverses both steps, setting the
 * fields to null and removing the listener.
 */
package com.drarirel.amp.features.scale.history.expand;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class WeightExpandChartActivity_ViewBinding implements Unbinder {
  private WeightExpandChartActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity has no field for this view.
   */
  private View tvCollapseChartView;

  @UiThread
  public WeightExpandChartActivity_ViewBinding(WeightExpandChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightExpandChartActivity_ViewBinding(final WeightExpandChartActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    // The description names the method, so a missing collapse view fails at bind time and names
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvCollapseChart, "method 'onViewClicked'");
    tvCollapseChartView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread.
    // A quick double tap therefore calls onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightExpandChartActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the reference to the activity that the anonymous class holds.
    tvCollapseChartView.setOnClickListener(null);
    tvCollapseChartView = null;
  }
}
