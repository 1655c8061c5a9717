// Stand-in for barcodescanner's ZXingScannerView: shows the back camera's preview under a view finder and reads the codes of the chosen formats with ZXing, handing each result to the result handler once until scanning is resumed.
package me.dm7.barcodescanner.zxing;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;

@SuppressWarnings("deprecation")
public class ZXingScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private final SurfaceView preview;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IViewFinder viewFinder;
    private ResultHandler resultHandler;
    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private boolean flash;
    private boolean autoFocus = true;
    private boolean squareViewFinder;
    private boolean surfaceReady;

    public ZXingScannerView(Context context) {
        super(context);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFormats(null);
    }

    protected IViewFinder createViewFinderView(Context context) {
        return new ViewFinderView(context);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (formats != null) hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
        applyParameters();
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        applyParameters();
    }

    public void setSquareViewFinder(boolean square) {
        squareViewFinder = square;
        if (viewFinder != null) viewFinder.setSquareViewFinder(square);
    }

    public void startCamera() {
        if (camera != null) return;
        if (viewFinder == null) {
            viewFinder = createViewFinderView(getContext());
            viewFinder.setSquareViewFinder(squareViewFinder);
            addView((View) viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        viewFinder.setupViewFinder();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) return;
        decodeThread = new HandlerThread("ZXingScannerView");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        applyParameters();
        if (surfaceReady) startPreview();
    }

    public void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    public void resumeCameraPreview(ResultHandler handler) {
        resultHandler = handler;
        if (camera != null) camera.setOneShotPreviewCallback(this);
    }

    private void applyParameters() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String flashMode = flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (flashModes != null && flashModes.contains(flashMode)) parameters.setFlashMode(flashMode);
        List<String> focusModes = parameters.getSupportedFocusModes();
        String focusMode = autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_FIXED;
        if (focusModes != null && focusModes.contains(focusMode)) parameters.setFocusMode(focusMode);
        camera.setParameters(parameters);
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.setDisplayOrientation(displayOrientation());
            camera.setOneShotPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            stopCamera();
        }
    }

    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int rotation = getContext() instanceof Activity ? ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation() : Surface.ROTATION_0;
        int degrees = rotation * 90;
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (decodeHandler == null || frameCamera == null) return;
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decodeHandler.post(() -> {
            Result result = null;
            try {
                // The whole frame is decoded as the camera delivers it, at the full preview size;
                // the library's view first rotates the frame in portrait and crops it to the view
                // finder's framing rectangle.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException | IllegalArgumentException e) {
                // no code in this frame
            } finally {
                reader.reset();
            }
            Result found = result;
            mainHandler.post(() -> {
                if (camera == null) return;
                if (found != null && resultHandler != null) {
                    ResultHandler handler = resultHandler;
                    resultHandler = null;
                    handler.handleResult(found);
                } else {
                    camera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
}
