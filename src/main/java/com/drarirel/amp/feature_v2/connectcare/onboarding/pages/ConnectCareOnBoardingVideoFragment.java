/*
 * Plays an onboarding video from the app's assets and lets the user move to the next page, either
 * by skipping or, once playback ends, through a "Let's go" button that replaces the skip link. The
 * video source is set once per view, guarded by hasLoadedVideo, and the player is released in
 * onDestroyView. While the page is resumed the activity follows the device sensor for orientation;
 * on pause the video is paused and minimised and the activity is locked back to portrait.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.potyvideo.library.AndExoPlayerView;
import com.potyvideo.library.globalEnums.EnumScreenMode;
import com.potyvideo.library.globalInterfaces.AndExoPlayerListener;
import com.potyvideo.library.utils.PathUtil;

import java.net.URISyntaxException;
import java.util.HashMap;

public class ConnectCareOnBoardingVideoFragment extends BaseConnectCareOnBoardingFragment {

    @BindView(R.id.andExoPlayerView)
    AndExoPlayerView videoView;
    @BindView(R.id.btLetsGo)
    Button btLetsGo;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    /**
     * True from the first successful pass through loadVideo until onDestroyView, so repeated setup
     * calls on the same view do not set the source again.
     */
    private boolean hasLoadedVideo;

    public static ConnectCareOnBoardingVideoFragment newInstance() {
        return new ConnectCareOnBoardingVideoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_onboarding_video, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupViews();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Lets the video page rotate with the device; onPause undoes this by requesting portrait
        // before other pages are shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing and minimising first means the player is stopped and back in its minimised
        // screen mode when the page is next resumed.
        videoView.pausePlayer();
        videoView.setScreenMode(EnumScreenMode.MINIMISE);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Skip and "Let's go" both lead to the same page change; only which of the two is visible
     * differs.
     */
    @OnClick({R.id.tvSkip, R.id.btLetsGo})
    public void onButtonsClick() {
        goNextPage();
    }

    private void loadVideo() {
        // The source is set at most once per view. The flag is reset in onDestroyView.
        if (!hasLoadedVideo) {
            // The asset URI is turned into the path string that setSource takes. If that throws,
            // the error is only printed, the player has no source, and the flag is still set, so
            // no new attempt happens until the view is recreated.
            Uri uri = Uri.parse("file:///android_asset/connect_care_onboarding.mp4");

            try {
                videoView.setSource(PathUtil.Companion.getPath(getContext(), uri), new HashMap<>());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            // Pausing right after setting the source makes the page open with the video not
            // playing.
            videoView.pausePlayer();

            hasLoadedVideo = true;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than landscape after a configuration change makes the activity
        // request sensor orientation again.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released before the superclass tears the view down, and the flag is
        // cleared so a recreated view loads the video again.
        videoView.releasePlayer();
        hasLoadedVideo = false;

        super.onDestroyView();
    }

    private void setupViews() {
        // The source is set before the listener is attached. Of all the callbacks, only onExoEnded
        // changes the page.
        loadVideo();

        videoView.setAndExoPlayerListener(new AndExoPlayerListener() {
            @Override
            public void onExoPlayerStart() {

            }

            @Override
            public void onExoPlayerLoading() {

            }

            @Override
            public void onExoIdle() {

            }

            @Override
            public void onExoBuffering() {

            }

            @Override
            public void onExoReady() {

            }

            @Override
            public void onExoEnded() {
                // INVISIBLE keeps the skip link's space in the layout while the button takes over.
                tvSkip.setVisibility(View.INVISIBLE);
                btLetsGo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onExoPlayerFinished() {

            }

            @Override
            public void onExoPlayerError(@Nullable String errorMessage) {

            }
        });
    }

}
