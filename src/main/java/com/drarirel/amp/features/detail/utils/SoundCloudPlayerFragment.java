/*
 * Plays one SoundCloud resource in a WebView by loading an embed page whose URL contains the
 * resource's id. newInstance stores the id in the fragment arguments and onCreate reads it back.
 * onCreateView configures the WebView and loads the page with the stored token as a bearer
 * Authorization header, showing a progress dialog while the page loads. The hosting activity calls
 * releasePlayer when it finishes, to destroy the WebView.
 */
package com.drarirel.amp.features.detail.utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.uicomponent.AMPProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class SoundCloudPlayerFragment extends Fragment {

    private static final String SOUND_CLOUD = "SOUND_CLOUD";

    private String resourceId;

    @BindView(R.id.wvSoundCloud)
    WebView wvSoundCloud;

    /**
     * The id is stored with putSerializable and read with getString; a String is both, so the
     * round trip works.
     */
    public static SoundCloudPlayerFragment newInstance(String resourceId) {
        SoundCloudPlayerFragment fragment = new SoundCloudPlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable(SOUND_CLOUD, resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, resourceId stays null and the replace call in onCreateView
            // throws.
            resourceId = getArguments().getString(SOUND_CLOUD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sound_cloud_player, container, false);

        ButterKnife.bind(this, view);

        // JavaScript is turned on and media may start without a user gesture, so the embedded
        // player can run and play once the page loads.
        wvSoundCloud.getSettings().setJavaScriptEnabled(true);
        // A fixed user agent string replaces the WebView default.
        wvSoundCloud.getSettings().setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10.12; rv:52.0) Gecko/20100101 Firefox/52.0");
        wvSoundCloud.getSettings().setMediaPlaybackRequiresUserGesture(false);
        wvSoundCloud.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each page start shows the progress dialog and each page finish dismisses it.
                AMPProgressDialog.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                AMPProgressDialog.showProgressDialog(getContext());
            }
        });

        // loadUrl sends these headers only with this first request, not with the requests the page
        // makes later.
        Map headers = new HashMap();
        headers.put("Authorization", "Bearer " + AMPShareprefer.getToken());
        // The {0} placeholder in the URL template is replaced by the resource id; for id 42 the
        // path ends in resources/42/embed.
        wvSoundCloud.loadUrl("https://media.example/cms/prod2/client/resources/{0}/embed".replace("{0}", resourceId), headers);

        return view;
    }

    /**
     * Does nothing if the view was never created, since the field is then null. After destroy, the
     * WebView must not be used again.
     */
    public void releasePlayer() {
        if (wvSoundCloud != null) {
            wvSoundCloud.destroy();
        }
    }

}
