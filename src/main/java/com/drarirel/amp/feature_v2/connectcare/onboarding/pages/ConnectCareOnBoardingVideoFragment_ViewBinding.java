/*
 * Connects the video fragment's fields to views in its inflated layout and routes clicks on both
 * the button and the skip text to onButtonsClick. The lookups throw when a required id is missing
 * or has the wrong type. unbind clears the fields and detaches both listeners, and may be called
 * only once.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.potyvideo.library.AndExoPlayerView;

public class ConnectCareOnBoardingVideoFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private ConnectCareOnBoardingVideoFragment target;
    /**
     * The clicked views are kept so unbind can remove their listeners after the fragment's fields
     * have been nulled.
     */
    private View btLetsGoView;
    private View tvSkipView;

    @UiThread
    public ConnectCareOnBoardingVideoFragment_ViewBinding(ConnectCareOnBoardingVideoFragment target, View source) {
        this.target = target;

        target.videoView = Utils.findRequiredViewAsType(source, R.id.andExoPlayerView, "field 'videoView'", AndExoPlayerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btLetsGo, "field 'btLetsGo' and method 'onButtonsClick'");
        target.btLetsGo = Utils.castView(view, R.id.btLetsGo, "field 'btLetsGo'", Button.class);
        btLetsGoView = view;
        // The debouncing listener drops a click that arrives right after another one, so a quick
        // double tap does not advance two pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onButtonsClick'");
        target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonsClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectCareOnBoardingVideoFragment target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.btLetsGo = null;
        target.tvSkip = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // refer to the fragment.
        btLetsGoView.setOnClickListener(null);
        btLetsGoView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
    }
}
