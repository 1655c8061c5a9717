// Stand-in for media3's ExoPlayer: the Player behind ExoPlayer.Builder, on Android's MediaPlayer, reporting buffering, ready, ended and playing changes to its listeners.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class MediaPlayerExoPlayer implements ExoPlayer {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private final Context context;
    private final List<Listener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaSource source;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean playing;

    MediaPlayerExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        source = mediaSource;
    }

    @Override
    public void prepare() {
        if (source == null || source.getMediaItem().localConfiguration == null) return;
        releaseMediaPlayer();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, source.getMediaItem().localConfiguration.uri);
        } catch (IOException | RuntimeException e) {
            // A source that cannot be opened only reports STATE_IDLE, with no player error, unlike
            // ExoPlayer, which also calls onPlayerError.
            state(STATE_IDLE);
            return;
        }
        if (surfaceHolder != null) mediaPlayer.setDisplay(surfaceHolder);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            state(STATE_READY);
            if (playWhenReady) start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setPlaying(false);
            state(STATE_ENDED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setPlaying(false);
            // Playback errors likewise end in STATE_IDLE with no error callback, and returning
            // true keeps MediaPlayer from also firing its completion listener.
            state(STATE_IDLE);
            return true;
        });
        state(STATE_BUFFERING);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (Listener listener : new ArrayList<>(listeners)) listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        if (!prepared) return;
        if (playWhenReady) {
            start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlaying(false);
        }
    }

    private void start() {
        mediaPlayer.start();
        setPlaying(true);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long positionMs) {
        if (prepared) mediaPlayer.seekTo((int) positionMs);
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void clearVideoSurfaceHolder(SurfaceHolder holder) {
        if (surfaceHolder == holder) setVideoSurfaceHolder(null);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        listeners.clear();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playing = false;
    }

    private void setPlaying(boolean nowPlaying) {
        if (playing == nowPlaying) return;
        playing = nowPlaying;
        for (Listener listener : new ArrayList<>(listeners)) listener.onIsPlayingChanged(nowPlaying);
    }

    private void state(int state) {
        // Every call notifies, even when the state is unchanged, while ExoPlayer reports a
        // playback state only when it changes.
        for (Listener listener : new ArrayList<>(listeners)) listener.onPlaybackStateChanged(state);
    }
}
