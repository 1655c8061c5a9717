// Stand-in for BlurView: a FrameLayout that draws a blurred, downscaled copy of what the root view shows behind it, under its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ViewGroup root;
    private Drawable frameClearDrawable;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean capturing;
    private Bitmap buffer;

    public BlurView(Context context) {
        super(context);
    }

    /**
     * The library's blurOverlayColor attribute is not read, so no overlay tint is applied.
     */
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The library re-blurs on every pre-draw of the root, but this stub re-blurs only when this
     * view itself is redrawn.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The root is drawn into the buffer and contains this view: skip drawing while capturing.
        if (capturing) return;
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            try {
                drawBlurredBackground(canvas);
            } catch (RuntimeException e) {
                // Content that cannot be drawn in software (hardware bitmaps) leaves the view unblurred.
            }
        }
        super.draw(canvas);
    }

    private void drawBlurredBackground(Canvas canvas) {
        int width = (int) Math.ceil(getWidth() / SCALE);
        int height = (int) Math.ceil(getHeight() / SCALE);
        if (buffer == null || buffer.getWidth() != width || buffer.getHeight() != height) {
            buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        int[] rootLocation = new int[2];
        int[] ownLocation = new int[2];
        root.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        Canvas bufferCanvas = new Canvas(buffer);
        bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        bufferCanvas.scale(1 / SCALE, 1 / SCALE);
        bufferCanvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            frameClearDrawable.draw(bufferCanvas);
        }
        capturing = true;
        try {
            root.draw(bufferCanvas);
        } finally {
            capturing = false;
        }
        Bitmap blurred = algorithm.blur(buffer, radius);
        canvas.save();
        canvas.scale(SCALE, SCALE);
        canvas.drawBitmap(blurred, 0, 0, paint);
        canvas.restore();
    }
}
