// Stand-in for AndExoPlayer: a player view that plays a file, asset (/android_asset/...) or URL through Android's MediaPlayer on a SurfaceView, starting as soon as it is prepared.
package com.potyvideo.library;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.potyvideo.library.globalEnums.EnumScreenMode;
import com.potyvideo.library.globalInterfaces.AndExoPlayerListener;

import java.io.IOException;
import java.util.HashMap;

public class AndExoPlayerView extends FrameLayout {
    private static final String ASSET_PREFIX = "/android_asset/";
    private final PlayerView playerView;
    private AndExoPlayerListener listener = new AndExoPlayerListener() {
    };
    private MediaPlayer player;
    private boolean playWhenReady = true;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public void setAndExoPlayerListener(AndExoPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Plays through Android's MediaPlayer instead of ExoPlayer as the real view does, and passes
     * extraHeaders only for non-asset paths.
     */
    public void setSource(String source, HashMap<String, String> extraHeaders) {
        releasePlayer();
        playWhenReady = true;
        player = new MediaPlayer();
        listener.onExoPlayerLoading();
        try {
            String path = source.startsWith("file://") ? Uri.parse(source).getPath() : source;
            if (path.startsWith(ASSET_PREFIX)) {
                try (AssetFileDescriptor fd = getContext().getAssets().openFd(path.substring(ASSET_PREFIX.length()))) {
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            } else {
                player.setDataSource(getContext(), Uri.parse(path), extraHeaders);
            }
        } catch (IOException | RuntimeException e) {
            listener.onExoPlayerError(e.getMessage());
            return;
        }
        MediaPlayer current = player;
        player.setOnPreparedListener(mp -> {
            playerView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
            listener.onExoReady();
            if (playWhenReady) {
                mp.start();
                listener.onExoPlayerStart();
            }
        });
        player.setOnCompletionListener(mp -> {
            listener.onExoEnded();
            listener.onExoPlayerFinished();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onExoPlayerError("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        playerView.attach(current);
        player.prepareAsync();
    }

    public void pausePlayer() {
        playWhenReady = false;
        if (player != null && player.isPlaying()) player.pause();
    }


    public void stopPlayer() {
        playWhenReady = false;
        if (player != null) {
            player.stop();
            listener.onExoIdle();
        }
    }

    public void releasePlayer() {
        if (player != null) {
            playerView.attach(null);
            player.release();
            player = null;
        }
    }

    public void setScreenMode(EnumScreenMode mode) {
        if (!(getContext() instanceof Activity)) return;
        WindowInsetsController controller = ((Activity) getContext()).getWindow().getInsetsController();
        if (controller == null) return;
        if (mode == EnumScreenMode.FULLSCREEN) controller.hide(WindowInsets.Type.systemBars());
        else controller.show(WindowInsets.Type.systemBars());
    }

    /** The video surface, kept at the video's aspect ratio, with optional playback controls. */
    public static class PlayerView extends FrameLayout implements SurfaceHolder.Callback, MediaController.MediaPlayerControl {
        private final SurfaceView surface;
        private MediaController controller;
        private MediaPlayer player;
        private int videoWidth;
        private int videoHeight;

        PlayerView(Context context) {
            super(context);
            surface = new SurfaceView(context);
            surface.getHolder().addCallback(this);
            addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            setUseController(true);
        }

        public void setUseController(boolean useController) {
            if (useController) {
                controller = new MediaController(getContext());
                controller.setMediaPlayer(this);
                controller.setAnchorView(this);
                setOnClickListener(v -> controller.show());
            } else {
                if (controller != null) controller.hide();
                controller = null;
                setOnClickListener(null);
                setClickable(false);
            }
        }

        void attach(MediaPlayer mediaPlayer) {
            player = mediaPlayer;
            // The holder has no surface until the view is shown (none at all under Robolectric).
            if (player != null && surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid()) player.setDisplay(surface.getHolder());
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (videoWidth <= 0 || videoHeight <= 0) return;
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            if (width * videoHeight > height * videoWidth) width = height * videoWidth / videoHeight;
            else height = width * videoHeight / videoWidth;
            surface.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (player != null) player.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (player != null) player.setDisplay(null);
        }

        @Override
        public void start() {
            if (player != null) player.start();
        }

        @Override
        public void pause() {
            if (player != null) player.pause();
        }

        @Override
        public int getDuration() {
            return player == null ? 0 : player.getDuration();
        }

        @Override
        public int getCurrentPosition() {
            return player == null ? 0 : player.getCurrentPosition();
        }

        @Override
        public void seekTo(int pos) {
            if (player != null) player.seekTo(pos);
        }

        @Override
        public boolean isPlaying() {
            return player != null && player.isPlaying();
        }

        @Override
        public int getBufferPercentage() {
            // Fixed at 100, so the controller always shows the whole clip as buffered; ExoPlayer's
            // view shows the buffered position the player reports.
            return 100;
        }

        @Override
        public boolean canPause() {
            return true;
        }

        @Override
        public boolean canSeekBackward() {
            return true;
        }

        @Override
        public boolean canSeekForward() {
            return true;
        }

        @Override
        public int getAudioSessionId() {
            return player == null ? 0 : player.getAudioSessionId();
        }
    }
}
