/*
 * Connects ConnectCareFragment's @BindView fields and @OnClick methods to views in its layout.
 * ButterKnife.bind creates this class and returns it as the fragment's Unbinder. The constructor
 * finds each required view by id and fails if one is missing or has the wrong type; it also wires
 * the menu and discover clicks. unbind undoes all of this, once.
 */
package com.drarirel.amp.feature_v2.connectcare;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.tabs.TabLayout;

public class ConnectCareFragment_ViewBinding implements Unbinder {
    private ConnectCareFragment target;

    private View imgMenuView;
    private View imgDiscoverView;

    @UiThread
    public ConnectCareFragment_ViewBinding(final ConnectCareFragment target, View source) {
        this.target = target;

        View view;
        // The view is also kept in imgMenuView, so unbind can detach its click listener after the
        // fragment field has been nulled.
        view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'onMenuClick'");
        target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
        imgMenuView = view;
        // DebouncingOnClickListener drops rapid repeat taps before it calls the fragment's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClick();
            }
        });

        target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);

        view = Utils.findRequiredView(source, R.id.imgDiscover, "field 'imgDiscover' and method 'onDiscoverClick'");
        target.imgDiscover = Utils.castView(view, R.id.imgDiscover, "field 'imgDiscover'", ImageView.class);
        imgDiscoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDiscoverClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConnectCareFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields leaves the fragment holding no references to views after unbinding.
        target.imgMenu = null;
        target.imgNotification = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.imgDiscover = null;
        imgMenuView.setOnClickListener(null);
        imgMenuView = null;
        imgDiscoverView.setOnClickListener(null);
        imgDiscoverView = null;
    }
}
