/*
 * Plays one video page in the onboarding flow and leaves the page when the video ends. The video
 * URI travels through the fragment arguments into onCreate. Playback is loaded in onResume and
 * stopped in onPause. The player's end callback either advances to the next page or closes the
 * hosting activity, based on the enrollment flag held in SharedDataManager.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.utils.convenience.SimpleAndExoPlayerListener;
import com.potyvideo.library.AndExoPlayerView;
import com.potyvideo.library.utils.PathUtil;

import java.net.URISyntaxException;
import java.util.HashMap;

public class ConnectCareAnimationFragment extends BaseConnectCareOnBoardingFragment {

    /**
     * Bundle key shared by newInstance and onCreate; both must use it so the URI can be handed
     * across.
     */
    private static final String ARG_VIDEO_URI = "video_uri";
    private Uri videoUri;

    @BindView(R.id.videoView)
    AndExoPlayerView videoView;

    /**
     * Use this instead of the constructor so the URI lives in the arguments bundle, which the
     * system restores when it recreates the fragment.
     */
    public static ConnectCareAnimationFragment newInstance(Uri videoUri) {
        ConnectCareAnimationFragment fragment = new ConnectCareAnimationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_VIDEO_URI, videoUri);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoUri = getArguments().getParcelable(ARG_VIDEO_URI);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_animation, container, false);
        // Binding must happen before setupViews, because setupViews reads videoView.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        startVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopVideo();
    }

    private void setupViews() {
        videoView.setAndExoPlayerListener(new SimpleAndExoPlayerListener() {
            @Override
            public void onExoEnded() {
                // Users already enrolled leave the flow; others continue to the next page
                boolean isEnrolled = false;
                // A missing eligibility record counts as not enrolled, so in that case the user
                // continues to the next page.
                if (SharedDataManager.getInstance().getConnectCareEligibleInfo() != null) {
                    isEnrolled = SharedDataManager.getInstance().getConnectCareEligibleInfo().isEnrolled();
                }
                if (!isEnrolled) {
                    goNextPage();
                }
                else {
                    getActivity().finish();
                }
            }
        });
        // Hides the player's playback controls for this page.
        videoView.getPlayerView().setUseController(false);
    }

    private void startVideo() {
        // The source is set again on every resume, so returning to this page reloads the video
        // from videoUri. A URISyntaxException is only printed and otherwise ignored.
        try {
            videoView.setSource(PathUtil.Companion.getPath(getContext(), videoUri), new HashMap<String, String>());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private void stopVideo() {
        videoView.stopPlayer();
    }
}
