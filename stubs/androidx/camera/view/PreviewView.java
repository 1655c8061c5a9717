// Stand-in for CameraX: a view showing the camera preview on a SurfaceView.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout implements Preview.SurfaceProvider, SurfaceHolder.Callback {
    private final SurfaceView surface;
    private Preview preview;
    private boolean ready;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always a SurfaceView here, whereas CameraX's PreviewView may use a TextureView,
        // depending on its implementation mode.
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return this;
    }

    @Override
    public void onSurfaceRequested(Preview preview) {
        this.preview = preview;
        if (ready) preview.onSurfaceChanged(true);
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return surface.getHolder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        ready = true;
        if (preview != null) preview.onSurfaceChanged(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ready = false;
        if (preview != null) preview.onSurfaceChanged(false);
    }
}
