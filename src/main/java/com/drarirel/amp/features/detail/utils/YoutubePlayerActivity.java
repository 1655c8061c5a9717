/*
 * Full-screen activity that plays one YouTube video by id. start puts the id into the launching
 * intent, and onCreate reads it and initializes the player view with the API key from resources.
 * The initialization callback then loads the video. Tapping mainView finishes the activity with a
 * custom exit transition.
 */
package com.drarirel.amp.features.detail.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.AppLogger;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayerActivity extends YouTubeBaseActivity {

    private static final String VIDEO_ID = "VIDEO_ID";
    private String videoId;

    @BindView(R.id.youtubePlayer)
    YouTubePlayerView youtubePlayer;

    /**
     * Launch helper that carries the video id as an intent extra under VIDEO_ID.
     */
    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra(VIDEO_ID, videoId);
        context.startActivity(intent);
    }

    @OnClick(R.id.mainView)
    public void exitClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        // Replaces the default exit transition with the not_move and fade_out animations; it has
        // to follow super.finish to take effect.
        overridePendingTransition(R.anim.not_move, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_youtube_player);
        ButterKnife.bind(this);

        // setRequestedOrientation may throw IllegalStateException; log it and go on
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } catch (IllegalStateException e) {
            AppLogger.logException(e);
        }

        // If the extra is absent, videoId is null.
        videoId = getIntent().getStringExtra(VIDEO_ID);

        initPlayer();
    }

    private void initPlayer() {
        youtubePlayer.initialize(getResources().getString(R.string.google_api_key),
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                        final YouTubePlayer player,
                                                        boolean wasRestored) {
                        // A restored player keeps its earlier state, so the video is loaded only
                        // on a fresh initialization.
                        if (!wasRestored) {
                            try {
                                // Exceptions from loadVideo are logged and do not crash the
                                // activity.
                                player.loadVideo(videoId);
                            } catch (Exception e) {
                                AppLogger.logException(e);
                            }
                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                         YouTubeInitializationResult result) {

                    }
                });
    }
}
