// Stand-in for media3: media read over HTTP (the stand-in player lets Android's MediaPlayer fetch it).
package androidx.media3.datasource;

public final class DefaultHttpDataSource implements DataSource {
    private DefaultHttpDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
    }
}
