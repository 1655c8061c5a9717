// Stand-in for CameraX: a bound camera, with its state and controls.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
