/*
 * Keeps one Matrix that maps picture pixels to view coordinates. setImageBitmap, rotateImage and
 * onSizeChanged rebuild it through resetMatrix. Pinch and one-finger drags add scale and translate
 * steps, and keepFrameCovered then pulls the picture back. getCroppedBitmap maps the frame back
 * through the inverse matrix. The frame is set only in onSizeChanged, so before layout it is
 * empty: the matrix stays at identity and a crop returns the whole picture.
 */
package com.drarirel.amp.uicomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Photo cropper: the picture is shown under a square frame and can be dragged and pinch-zoomed
 * (always covering the frame); getCroppedBitmap returns the part inside the frame.
 */
public class CropImageView extends View {

    /** Rotations offered by the crop screens. */
    public enum RotateDegrees {
        /**
         * The only rotation offered; its degrees go straight to Matrix.postRotate in rotateImage.
         */
        ROTATE_negative_90D(-90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }

        public int getDegrees() {
            return degrees;
        }
    }

    /**
     * The frame side is this share of the view's shorter side, e.g. a 1080x1920 view gives a 918
     * px square at left 81, top 501.
     */
    private static final float FRAME_RATIO = 0.85f;
    /**
     * Pinch zoom stops at five times minScale, the scale that just covers the frame.
     */
    private static final float MAX_ZOOM = 5f;

    /**
     * Holds only scale and translate steps, never rotation, which is why currentScale can read
     * MSCALE_X as the zoom.
     */
    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    /**
     * Set by resetMatrix and used as the lower bound for pinch zoom.
     */
    private float minScale = 1f;
    /**
     * Previous pointer position; each move pans by the difference from it.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Translucent black that dims everything outside the frame.
        overlayPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the new scale, then derives the factor actually applied, e.g. minScale
                // 0.5 and current 2.4 with factor 1.1 gives 2.64, capped to 2.5, so the factor
                // becomes 2.5/2.4.
                float target = Math.max(minScale, Math.min(minScale * MAX_ZOOM, current * factor));
                factor = target / current;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Scaling about the fingers' focus can pull an edge inside the frame, so the
                // picture is shifted back.
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetMatrix();
        invalidate();
    }

    /** Turns the picture by the given angle and fits it to the frame again. */
    public void rotateImage(RotateDegrees rotateDegrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(rotateDegrees.getDegrees());
        // The rotation is baked into a new bitmap with width and height swapped. resetMatrix then
        // refits it, so any zoom and pan are lost.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        resetMatrix();
        invalidate();
    }

    /** The part of the picture inside the frame, at the picture's own resolution; null without one. */
    public Bitmap getCroppedBitmap() {
        // Without a picture this returns null; before layout it returns the whole picture.
        if (bitmap == null || frame.isEmpty()) {
            return bitmap;
        }
        Matrix inverse = new Matrix();
        // The inverse maps the frame from view coordinates into picture pixels.
        matrix.invert(inverse);
        RectF source = new RectF(frame);
        inverse.mapRect(source);
        // Rounding can land just outside the picture, so the start is clamped inside it and the
        // size is kept between 1 and what is left.
        int left = clamp(Math.round(source.left), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round(source.top), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(source.width()), 1, bitmap.getWidth() - left);
        int height = clamp(Math.round(source.height()), 1, bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change recomputes the frame and refits the picture, dropping zoom and pan.
        float side = Math.min(w, h) * FRAME_RATIO;
        frame.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        resetMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        if (!frame.isEmpty()) {
            overlayPath.reset();
            // With EVEN_ODD, the frame area lies inside both rectangles and stays unfilled, so
            // only the outside is dimmed.
            overlayPath.setFillType(Path.FillType.EVEN_ODD);
            overlayPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            overlayPath.addRect(frame, Path.Direction.CW);
            canvas.drawPath(overlayPath, overlayPaint);
            canvas.drawRect(frame, framePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Refusing ACTION_DOWN without a picture means no further events of that gesture arrive
        // here.
        if (bitmap == null) {
            return false;
        }
        // The detector sees every event first, so isInProgress below is current.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch running.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                    invalidate();
                }
                // The position is updated even when not panning, so a pan after a pinch starts
                // without a jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking continues from another pointer: pointer 1 if
                // pointer 0 lifted, else pointer 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    /** Scales the picture to just cover the frame and centres it on the frame. */
    private void resetMatrix() {
        matrix.reset();
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // The larger ratio makes both sides cover the frame, e.g. a 1000x500 picture in a 918
        // frame gets max(0.918, 1.836), becomes 1836x918 and overhangs 459 px on each side once
        // centred.
        minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.postScale(minScale, minScale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2f,
                frame.centerY() - bitmap.getHeight() * minScale / 2f);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so no part of the frame is left uncovered. */
    private void keepFrameCovered() {
        // The picture is never smaller than the frame, so at most one edge per axis can be inside
        // it and a single shift fixes each axis.
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        if (bounds.left > frame.left) {
            dx = frame.left - bounds.left;
        } else if (bounds.right < frame.right) {
            dx = frame.right - bounds.right;
        }
        if (bounds.top > frame.top) {
            dy = frame.top - bounds.top;
        } else if (bounds.bottom < frame.bottom) {
            dy = frame.bottom - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    /**
     * If max is below min, min wins.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
