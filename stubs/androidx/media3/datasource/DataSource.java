// Stand-in for media3: where media bytes are read from.
package androidx.media3.datasource;

public interface DataSource {
    interface Factory {
    }
}
