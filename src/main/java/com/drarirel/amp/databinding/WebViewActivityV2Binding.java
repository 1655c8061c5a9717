/*
 * Packs a ConstraintLayout root, an ImageView, a ProgressBar and a WebView into fields set once by
 * the private constructor and read directly by callers; getRoot returns the ConstraintLayout,
 * meeting the ViewBinding interface with a narrower return type.
 */
package com.drarirel.amp.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewActivityV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Final, so the same WebView instance is held for the binding's whole life.
     */
    @NonNull
    public final WebView webView;

    private WebViewActivityV2Binding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView imgClose, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
