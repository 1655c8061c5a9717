// Stand-in for CameraX: binds a camera and its use cases to a lifecycle, releasing it when the lifecycle is destroyed or on unbindAll.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.LegacyCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private LegacyCamera bound;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Binds the given use cases (nulls skipped) to the selected camera; returns null when it cannot be opened. */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        unbindAll();
        List<UseCase> list = new ArrayList<>();
        for (UseCase useCase : Arrays.asList(useCases)) if (useCase != null) list.add(useCase);
        LegacyCamera camera = LegacyCamera.open(cameraSelector, list);
        bound = camera;
        if (camera != null) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && bound == camera) unbindAll();
            });
        }
        return camera;
    }

    public void unbindAll() {
        if (bound != null) {
            bound.release();
            bound = null;
        }
    }
}
