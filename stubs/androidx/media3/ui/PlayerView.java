// Stand-in for media3's PlayerView: shows a player's video on a SurfaceView, with Android's MediaController as the optional controls.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.media3.common.Player;

public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surface;
    private final MediaController controller;
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The surface just fills the view, so video is stretched to the view's shape, unlike
        // PlayerView, which keeps the video's aspect ratio.
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new MediaController(context);
        controller.setAnchorView(this);
        controller.setMediaPlayer(new MediaController.MediaPlayerControl() {
            @Override
            public void start() {
                if (player != null) player.play();
            }

            @Override
            public void pause() {
                if (player != null) player.pause();
            }

            @Override
            public int getDuration() {
                return player == null || player.getDuration() < 0 ? 0 : (int) player.getDuration();
            }

            @Override
            public int getCurrentPosition() {
                return player == null ? 0 : (int) player.getCurrentPosition();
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
                // The seek bar always shows the media as fully buffered, since no buffered
                // position is read from the player.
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
                return 0;
            }
        });
        // Controls appear only on a click, unlike PlayerView, which also shows them by itself, for
        // example when playback ends.
        setOnClickListener(v -> {
            if (useController) showController();
        });
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player newPlayer) {
        if (player != null) player.clearVideoSurfaceHolder(surface.getHolder());
        player = newPlayer;
        if (player != null && surface.getHolder().getSurface().isValid()) player.setVideoSurfaceHolder(surface.getHolder());
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) hideController();
    }

    public void showController() {
        if (useController) controller.show();
    }

    public void hideController() {
        controller.hide();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) player.setVideoSurfaceHolder(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) player.clearVideoSurfaceHolder(holder);
    }
}
