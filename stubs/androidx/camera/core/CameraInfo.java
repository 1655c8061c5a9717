// Stand-in for CameraX: what a bound camera offers (zoom state, flash unit).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
