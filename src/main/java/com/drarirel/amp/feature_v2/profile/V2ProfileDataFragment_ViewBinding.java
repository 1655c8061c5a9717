/*
 * Binds the views and the menu click of V2ProfileDataFragment to its layout. The constructor looks
 * up each required view by id, assigns it to the fragment's fields and wires the menu icon to
 * onMenuClick. unbind nulls those fields, removes the click listener and may be called only once.
 */
package com.drarirel.amp.feature_v2.profile;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class V2ProfileDataFragment_ViewBinding implements Unbinder {
    private V2ProfileDataFragment target;

    private View imgMenuView;

    @UiThread
    public V2ProfileDataFragment_ViewBinding(final V2ProfileDataFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id. The view
        // is also kept in imgMenuView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'onMenuClick'");
        target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
        imgMenuView = view;
        // The debouncing listener ignores repeated clicks that arrive together, so a double tap
        // does not call onMenuClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClick();
            }
        });
        target.tabProfile = Utils.findRequiredViewAsType(source, R.id.tabProfile, "field 'tabProfile'", TabLayout.class);
        target.vpProfile = Utils.findRequiredViewAsType(source, R.id.vpProfile, "field 'vpProfile'", ViewPager.class);
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    }

    @Override
    public void unbind() {
        V2ProfileDataFragment target = this.target;
        // A second unbind throws, since target is cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMenu = null;
        target.tabProfile = null;
        target.vpProfile = null;
        target.civAvatar = null;
        target.tvName = null;
        target.imgNotification = null;

        imgMenuView.setOnClickListener(null);
        imgMenuView = null;
    }
}
