/*
 * Shows one resource's embedded player page inside a web view that can go fullscreen. newInstance
 * stores the resource id in the fragment arguments, and onCreate reads it back. onCreateView then
 * binds the views, wires a chrome client whose fullscreen toggle drives setFullscreen, and loads
 * the embed page with a bearer token header. Page start and finish events show and dismiss a
 * shared progress dialog through the inner web view client, and releaseWebView destroys the web
 * view when the host calls it.
 */
package com.drarirel.amp.features.detail.utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.fullscreenwebview.VideoEnabledWebChromeClient;
import com.drarirel.amp.uicomponent.fullscreenwebview.VideoEnabledWebView;
import com.drarirel.amp.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class VimeoViewerFragment extends Fragment {

    @BindView(R.id.webView)
    VideoEnabledWebView webView;
    @BindView(R.id.nonVideoLayout)
    View nonVideoLayout;
    @BindView(R.id.videoLayout)
    ViewGroup videoLayout;

    private String resourceId;
    /**
     * Bundle key under which newInstance stores the resource id and onCreate reads it back.
     */
    private static final String RESOURCE_ID = "RESOURCE_ID";

    public VimeoViewerFragment() {
    }

    /**
     * On true it ORs FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON into the window flags and puts the
     * system bars in low-profile mode; on false it clears both flags with AND-NOT and restores
     * visible system UI. It needs an attached activity, since getActivity is dereferenced
     * directly.
     */
    private void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // The attributes object is changed in place, and only setAttributes makes the window
            // apply the new flags.
            getActivity().getWindow().setAttributes(attrs);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        } else {
            WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getActivity().getWindow().setAttributes(attrs);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Passes the id through arguments rather than a constructor, so it survives when the framework
     * re-creates the fragment with the empty constructor.
     */
    public static VimeoViewerFragment newInstance(String resourceId) {
        VimeoViewerFragment fragment = new VimeoViewerFragment();
        Bundle args = new Bundle();
        args.putString(RESOURCE_ID, resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, resourceId stays null.
        if (getArguments() != null) {
            resourceId = getArguments().getString(RESOURCE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vimeo_viewer, container, false);
        ButterKnife.bind(this, rootView);

        // The chrome client is built from both layouts and the web view, with null as its third
        // argument; its progress callback is overridden to do nothing, so loading is shown only by
        // the progress dialog in InsideWebViewClient.
        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, webView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {

            }
        };
        // Every fullscreen toggle the chrome client reports is mirrored onto the window flags.
        webChromeClient.setOnToggledFullscreen(isFullscreen -> setFullscreen(isFullscreen));
        webView.setWebChromeClient(webChromeClient);

        webView.setWebViewClient(new InsideWebViewClient());
        webView.getSettings()
                .setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10.12; rv:52.0) Gecko/20100101 Firefox/52.0");
        // Lets embedded media start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        Map<String, String> extraHeaders = new HashMap<>();
        // The stored token goes out as a bearer Authorization header on this first load only;
        // navigations routed through shouldOverrideUrlLoading call loadUrl without extra headers.
        extraHeaders.put("Authorization", "Bearer " + AMPShareprefer.getToken());
        // The {0} placeholder is replaced by resourceId; for example, an id of 42 yields a path
        // ending in resources/42/embed.
        webView.loadUrl("https://resources.wellness.example/cms/prod2/client/resources/{0}/embed".replace("{0}", resourceId), extraHeaders);

        return rootView;
    }

    /**
     * Destroys the web view only if it has been bound.
     */
    public void releaseWebView() {
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Keeps link navigation inside this web view and shows a progress dialog while each page
     * loads.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each navigated URL is passed through StringUtil.toHttps and loaded here. Returning
            // true tells the web view that this call has handled the navigation, so it does not
            // load the URL itself.
            view.loadUrl(StringUtil.toHttps(url));
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            AMPProgressDialog.dismissProgressDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Paired with the dismiss in onPageFinished, so the dialog is shown for each page the
            // web view starts loading.
            AMPProgressDialog.showProgressDialog(getContext());
        }
    }
}
