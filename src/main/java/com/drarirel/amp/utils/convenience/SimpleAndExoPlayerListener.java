package com.drarirel.amp.utils.convenience;

import com.potyvideo.library.globalInterfaces.AndExoPlayerListener;

/**
 * An AndExoPlayer listener with empty callbacks.
 */
public class SimpleAndExoPlayerListener implements AndExoPlayerListener {

    @Override
    public void onExoEnded() {
    }
}
