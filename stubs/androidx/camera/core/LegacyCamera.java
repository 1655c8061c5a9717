// Stand-in for CameraX: the camera behind the stand-in, driven through Android's android.hardware.Camera (preview, zoom, flash, JPEG capture).
package androidx.camera.core;

import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

@SuppressWarnings("deprecation")
public final class LegacyCamera implements Camera, androidx.camera.core.CameraInfo, CameraControl {
    private final android.hardware.Camera camera;
    private final int orientation;
    private final List<UseCase> useCases;
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private LegacyCamera(android.hardware.Camera camera, int orientation, List<UseCase> useCases) {
        this.camera = camera;
        this.orientation = orientation;
        this.useCases = useCases;
    }

    /** Opens the selected camera and attaches the use cases; null when no such camera can be opened. */
    public static LegacyCamera open(CameraSelector selector, List<UseCase> useCases) {
        int wanted = selector.lensFacing == CameraSelector.LENS_FACING_FRONT ? CameraInfo.CAMERA_FACING_FRONT : CameraInfo.CAMERA_FACING_BACK;
        CameraInfo info = new CameraInfo();
        for (int id = 0; id < android.hardware.Camera.getNumberOfCameras(); id++) {
            android.hardware.Camera.getCameraInfo(id, info);
            if (info.facing != wanted) continue;
            android.hardware.Camera opened;
            try {
                opened = android.hardware.Camera.open(id);
            } catch (RuntimeException e) {
                return null;
            }
            LegacyCamera bound = new LegacyCamera(opened, info.orientation, useCases);
            Parameters parameters = bound.camera.getParameters();
            parameters.setRotation(info.orientation);
            if (parameters.getSupportedFocusModes().contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            bound.camera.setParameters(parameters);
            bound.camera.setDisplayOrientation(info.orientation);
            bound.publishZoom();
            for (UseCase useCase : useCases) {
                useCase.camera = bound;
                if (useCase instanceof Preview && ((Preview) useCase).surfaceProvider != null) {
                    ((Preview) useCase).surfaceProvider.onSurfaceRequested((Preview) useCase);
                }
            }
            return bound;
        }
        return null;
    }

    public void release() {
        for (UseCase useCase : useCases) useCase.camera = null;
        camera.stopPreview();
        camera.release();
    }

    void onSurfaceChanged(Preview preview, boolean ready) {
        try {
            if (ready && preview.surfaceProvider != null) {
                camera.setPreviewDisplay(preview.surfaceProvider.getSurfaceHolder());
                camera.startPreview();
            } else {
                camera.stopPreview();
            }
        } catch (IOException | RuntimeException e) {
            camera.stopPreview();
        }
    }

    void takePicture(ImageCapture capture, File file, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        Parameters parameters = camera.getParameters();
        String flash = capture.flashMode == ImageCapture.FLASH_MODE_ON ? Parameters.FLASH_MODE_ON
                : capture.flashMode == ImageCapture.FLASH_MODE_AUTO ? Parameters.FLASH_MODE_AUTO : Parameters.FLASH_MODE_OFF;
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(flash)) {
            parameters.setFlashMode(flash);
            camera.setParameters(parameters);
        }
        try {
            camera.takePicture(null, null, (data, c) -> {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults()));
                } catch (IOException e) {
                    // A failed file write is reported as ERROR_CAPTURE_FAILED here, whereas
                    // CameraX reports save failures as ERROR_FILE_IO.
                    executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, e.getMessage(), e)));
                }
                c.startPreview();
            });
        } catch (RuntimeException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, e.getMessage(), e)));
        }
    }

    @Override
    public androidx.camera.core.CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public boolean hasFlashUnit() {
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        return modes != null && modes.contains(Parameters.FLASH_MODE_ON);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            List<Integer> ratios = parameters.getZoomRatios();
            int index = 0;
            while (index < ratios.size() - 1 && ratios.get(index) < ratio * 100) index++;
            parameters.setZoom(index);
            camera.setParameters(parameters);
            publishZoom();
        }
        return Futures.immediateFuture(null);
    }

    private void publishZoom() {
        Parameters parameters = camera.getParameters();
        boolean supported = parameters.isZoomSupported();
        float current = supported ? parameters.getZoomRatios().get(parameters.getZoom()) / 100f : 1f;
        float max = supported ? parameters.getZoomRatios().get(parameters.getMaxZoom()) / 100f : 1f;
        ZoomState state = new ZoomState() {
            @Override
            public float getZoomRatio() {
                return current;
            }

            @Override
            public float getMaxZoomRatio() {
                return max;
            }

            @Override
            public float getMinZoomRatio() {
                // The minimum is fixed at 1 here, while CameraX reports the device's own minimum,
                // which can be below 1 on some devices.
                return 1f;
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) zoomState.setValue(state);
        else main.post(() -> zoomState.setValue(state));
    }
}
