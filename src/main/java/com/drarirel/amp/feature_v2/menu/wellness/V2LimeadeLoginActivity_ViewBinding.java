/*
 * Wires the login activity's annotated fields and click handlers to views in its layout, and
 * undoes that wiring on unbind. The one-argument constructor searches the window's decor view, and
 * each required lookup fails if its id is absent or of the wrong type. The connect button and the
 * close image both feed the activity's single onViewClicked, which tells them apart by view id.
 * Views with listeners are kept here so unbind can detach them after nulling the activity's
 * fields.
 */
package com.drarirel.amp.feature_v2.menu.wellness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public class V2LimeadeLoginActivity_ViewBinding implements Unbinder {
    private V2LimeadeLoginActivity target;

    /**
     * Held only so unbind can remove their listeners; the close image has no matching field on the
     * activity.
     */
    private View btnConnectView;
    private View imgCloseView;

    @UiThread
    public V2LimeadeLoginActivity_ViewBinding(V2LimeadeLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public V2LimeadeLoginActivity_ViewBinding(final V2LimeadeLoginActivity target, View source) {
        this.target = target;

        View view;
        target.headerView = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'headerView'", V2HeaderView.class);
        target.imgResourceLogo = Utils.findRequiredViewAsType(source, R.id.imgResourceLogo, "field 'imgResourceLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnConnect, "field 'btnConnect' and method 'onViewClicked'");
        target.btnConnect = Utils.castView(view, R.id.btnConnect, "field 'btnConnect'", Button.class);
        btnConnectView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cardViewBrand = Utils.findRequiredViewAsType(source, R.id.cardViewBrand, "field 'cardViewBrand'", CardView.class);
        target.cardViewConnect = Utils.findRequiredViewAsType(source, R.id.cardViewConnect, "field 'cardViewConnect'", CardView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        V2LimeadeLoginActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.imgResourceLogo = null;
        target.btnConnect = null;
        target.cardViewBrand = null;
        target.cardViewConnect = null;

        btnConnectView.setOnClickListener(null);
        btnConnectView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
