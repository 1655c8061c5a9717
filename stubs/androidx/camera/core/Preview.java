// Stand-in for CameraX: shows the camera picture on the surface a preview view provides.
package androidx.camera.core;

import android.view.SurfaceHolder;

public final class Preview extends UseCase {
    /** Gives the preview a surface to draw on and tells when it comes or goes. */
    public interface SurfaceProvider {
        void onSurfaceRequested(Preview preview);

        SurfaceHolder getSurfaceHolder();
    }

    SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null) provider.onSurfaceRequested(this);
    }

    /** Called by the surface provider when its surface is ready or gone. */
    public void onSurfaceChanged(boolean ready) {
        if (camera != null) camera.onSurfaceChanged(this, ready);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
