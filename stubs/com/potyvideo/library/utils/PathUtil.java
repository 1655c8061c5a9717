// Stand-in for AndExoPlayer: the path of a file or asset URI, as the player view's source.
package com.potyvideo.library.utils;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

public class PathUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public String getPath(Context context, Uri uri) throws URISyntaxException {
            if (uri == null) throw new URISyntaxException("null", "no uri");
            return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        }
    }
}
