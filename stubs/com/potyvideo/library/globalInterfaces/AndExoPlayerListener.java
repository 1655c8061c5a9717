// Stand-in for AndExoPlayer: playback events of the player view; each has an empty default.
package com.potyvideo.library.globalInterfaces;

public interface AndExoPlayerListener {
    default void onExoPlayerStart() {
    }

    default void onExoPlayerLoading() {
    }

    default void onExoIdle() {
    }

    default void onExoBuffering() {
    }

    default void onExoReady() {
    }

    default void onExoEnded() {
    }

    default void onExoPlayerFinished() {
    }

    default void onExoPlayerError(String errorMessage) {
    }
}
