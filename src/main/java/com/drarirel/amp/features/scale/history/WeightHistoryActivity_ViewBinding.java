/*
 * Connects WeightHistoryActivity to its views. The constructor finds each required view by id in
 * the given root and casts it to its field type. llChartContent is kept as a plain View.
 * tvExpandChart is also wired to tvExpandChartClick, and that view is kept so its click listener
 * can be removed later. unbind nulls every bound field, detaches the click listener and throws if
 * the bindings were already cleared.
 */
package com.drarirel.amp.features.scale.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

public class WeightHistoryActivity_ViewBinding implements Unbinder {
    private WeightHistoryActivity target;

    private View tvExpandChartView;

    @UiThread
    public WeightHistoryActivity_ViewBinding(WeightHistoryActivity target) {
        // With no root given, the activity window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeightHistoryActivity_ViewBinding(final WeightHistoryActivity target, View source) {
        this.target = target;

        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // The view is looked up once and used both for the field and for the click handler. The
        // message names both, so a missing view is reported for each use.
        view = Utils.findRequiredView(source, R.id.tvExpandChart, "field 'tvExpandChart' and method 'tvExpandChartClick'");
        target.tvExpandChart = Utils.castView(view, R.id.tvExpandChart, "field 'tvExpandChart'", TextView.class);
        tvExpandChartView = view;
        // The debouncing listener filters repeated clicks, so fast repeated taps trigger
        // tvExpandChartClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvExpandChartClick();
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.llChartContent = Utils.findRequiredView(source, R.id.llChartContent, "field 'llChartContent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WeightHistoryActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of clearing
        // them twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHistory = null;
        target.swipeRefreshLayout = null;
        target.viewPager = null;
        target.appbar = null;
        target.circleIndicator = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.tvExpandChart = null;
        target.tvType = null;
        target.llChartContent = null;

        // Removing the listener also drops its reference to the activity, which the anonymous
        // listener holds.
        tvExpandChartView.setOnClickListener(null);
        tvExpandChartView = null;
    }
}
