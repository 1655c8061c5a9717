// Stand-in for the YouTube Android Player API: a view that plays a YouTube video in a WebView through YouTube's embed page.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final WebView webView;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the developer key and always succeeds at once; the real view binds to the
        // YouTube app's service and can fail.
        YouTubePlayer player = videoId -> webView.loadUrl("https://www.youtube.com/embed/" + android.net.Uri.encode(videoId) + "?autoplay=1&playsinline=1");
        listener.onInitializationSuccess(this, player, false);
    }
}
