// Stand-in for media3: a media player, its states and its events.
package androidx.media3.common;

import android.view.SurfaceHolder;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }
    }

    void addListener(Listener listener);

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long positionMs);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void release();
}
