// Stand-in for CameraX: takes a JPEG photo with the bound camera and saves it to a file.
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;

    int flashMode = FLASH_MODE_OFF;

    private ImageCapture() {
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (camera == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a camera", null)));
            return;
        }
        camera.takePicture(this, options.file, executor, callback);
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Told when a photo was saved to the file of the output options. */
    public static final class OutputFileResults {
        /**
         * Carries no saved location here, unlike CameraX, whose results report the saved Uri
         * through getSavedUri.
         */
        OutputFileResults() {
        }
    }

    public static final class OutputFileOptions {
        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;

        /**
         * The capture mode is ignored here, unlike CameraX, where it chooses between maximizing
         * quality and minimizing latency.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            ImageCapture capture = new ImageCapture();
            capture.flashMode = flashMode;
            return capture;
        }
    }
}
