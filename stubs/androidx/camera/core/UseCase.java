// Stand-in for CameraX: something a camera is bound to (preview, capture).
package androidx.camera.core;

public abstract class UseCase {
    LegacyCamera camera;
}
