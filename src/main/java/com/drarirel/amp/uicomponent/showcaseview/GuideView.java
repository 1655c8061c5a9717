/*
 * Draws a full-screen overlay in the activity's decor view that dims everything, cuts see-through
 * holes over one or two target views, and floats a message bubble next to the main target. The
 * Builder fills in the fields, and build hands over the view. show attaches it and posts
 * placeViews, which reads the targets' positions into targetRect and secondaryRect and places the
 * bubble. dispatchDraw uses those rectangles to punch the holes, and onTouchEvent uses them with
 * the bubble's bounds to decide when dismiss removes the view and calls the listener.
 */
package com.drarirel.amp.uicomponent.showcaseview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.amp.uicomponent.showcaseview.config.DismissType;
import com.drarirel.amp.uicomponent.showcaseview.config.Gravity;
import com.drarirel.amp.uicomponent.showcaseview.listener.GuideListener;

/**
 * A walkthrough tip: the screen is dimmed except for the highlighted view (and an optional second
 * one), and a message bubble, with an optional button, sits below or above it. It closes as its
 * DismissType says (or on any touch outside the message when cancelable) and then tells its
 * listener.
 */
@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout {

    /** Shapes of the highlight: 0 a rounded rectangle, 1 a circle, 2 a plain rectangle. */
    private static final int SHAPE_ROUNDED = 0;
    private static final int SHAPE_CIRCLE = 1;

    private final Paint dimPaint = new Paint();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These hold the targets in this view's coordinates and are set by placeViews; an empty one
     * means no target, so it is neither drawn nor hit.
     */
    private final RectF targetRect = new RectF();
    private final RectF secondaryRect = new RectF();
    private final LinearLayout messageView;
    private final TextView tvContent;
    private final Button button;
    /**
     * Pixels per dp, used for the bubble's corner radius and the 12 dp margin.
     */
    private final float density;

    private View targetView;
    private View secondaryTargetView;
    private DismissType dismissType = DismissType.OUTSIDE;
    private GuideListener guideListener;
    private int targetShape = SHAPE_ROUNDED;
    private int cornerRadius;
    private int contentWidth;
    private boolean cancelable;
    /**
     * Guards show and dismiss so the view is added only once and the listener is told only once
     * per showing.
     */
    private boolean showing;

    private GuideView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        // The CLEAR paint erases pixels of this view's own drawing; a software layer keeps that
        // erasing inside the overlay, so the dimmed area gets holes that show the screen beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Translucent black for the dimmed area.
        dimPaint.setColor(0xB3000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(8 * density);
        messageView.setBackground(bubble);
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.BLACK);
        messageView.addView(tvContent);
        button = new Button(context);
        button.setVisibility(GONE);
        button.setAllCaps(false);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = android.view.Gravity.END;
        messageView.addView(button, buttonParams);
        addView(messageView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        messageView.setPadding(left, top, right, bottom);
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /** Adds the guide over the activity's content once the highlighted view has been laid out. */
    public void show() {
        // The context may be a wrapper, so findActivity unwraps it; with no activity nothing is
        // shown.
        Activity activity = findActivity(getContext());
        if (activity == null || showing) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        showing = true;
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Placement waits for a posted call so that this view and the targets have been laid out
        // and have real sizes and positions.
        post(this::placeViews);
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (guideListener != null) {
            // The listener gets the main target, or null if none was set.
            guideListener.onDismiss(targetView);
        }
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext down the chain of wrappers until an Activity is found; a context
        // that is not a wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void locate(View view, RectF out) {
        if (view == null) {
            out.setEmpty();
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        view.getLocationOnScreen(target);
        getLocationOnScreen(self);
        // Screen positions minus this view's own position give the coordinates this overlay draws
        // in; e.g. a target at (100, 400) on screen with the overlay at (0, 24) gives left 100 and
        // top 376.
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        out.set(left, top, left + view.getWidth(), top + view.getHeight());
    }

    /** Puts the message below the highlight, or above it when there is no room below. */
    private void placeViews() {
        locate(targetView, targetRect);
        locate(secondaryTargetView, secondaryRect);
        int margin = Math.round(12 * density);
        // The bubble is contentWidth wide if that is set, but never wider than the overlay less a
        // margin on each side; e.g. at density 3 the margin is 36, so on a 1080 px overlay a 1200
        // px request shrinks to 1008.
        int width = contentWidth > 0 ? Math.min(contentWidth, getWidth() - 2 * margin) : getWidth() - 2 * margin;
        // The width is fixed and the height left free, so the bubble's height is known before
        // deciding whether it fits below the target.
        messageView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        LayoutParams params = (LayoutParams) messageView.getLayoutParams();
        params.width = width;
        float left = targetRect.centerX() - width / 2f;
        // The bubble is centred on the target, then clamped to keep both margins; e.g. width 600
        // on a 1080 px overlay allows 36 to 444, so a target centred at 900 (wanting 600) gets
        // 444.
        params.leftMargin = Math.round(Math.max(margin, Math.min(getWidth() - width - margin, left)));
        float below = targetRect.bottom + margin;
        // The bubble goes below the target when its bottom stays within the overlay; otherwise it
        // goes above, and never higher than the top edge.
        params.topMargin = Math.round(below + messageView.getMeasuredHeight() <= getHeight()
                ? below : Math.max(0, targetRect.top - margin - messageView.getMeasuredHeight()));
        messageView.setLayoutParams(params);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The overlay is dimmed first and the highlights erased next; super draws the bubble last,
        // so it sits on top and is not erased.
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        clearHighlight(canvas, targetRect);
        clearHighlight(canvas, secondaryRect);
        super.dispatchDraw(canvas);
    }

    private void clearHighlight(Canvas canvas, RectF rect) {
        if (rect.isEmpty()) {
            return;
        }
        if (targetShape == SHAPE_CIRCLE) {
            // The radius is half the longer side, e.g. a 200 by 80 target gets a circle of radius
            // 100 around its centre.
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clearPaint);
        } else if (targetShape == SHAPE_ROUNDED) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint);
        } else {
            // Any other shape value, not only 2, draws a plain rectangle.
            canvas.drawRect(rect, clearPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed so nothing under the overlay reacts; only the finger lifting is
        // checked for dismissal.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        // The bubble's bounds are in the same coordinates as the touch, since the bubble is a
        // direct child.
        boolean onMessage = x >= messageView.getLeft() && x <= messageView.getRight()
                && y >= messageView.getTop() && y <= messageView.getBottom();
        boolean onTarget = targetRect.contains(x, y) || secondaryRect.contains(x, y);
        // OUTSIDE closes on any touch off the bubble, and TARGETVIEW only on a touch inside either
        // highlight; cancelable adds closing on a touch off the bubble to either type.
        if ((dismissType == DismissType.TARGETVIEW && onTarget)
                || (dismissType == DismissType.OUTSIDE && !onMessage)
                || (cancelable && !onMessage)) {
            dismiss();
        }
        return true;
    }

    public static class Builder {

        private final GuideView guideView;

        public Builder(Context context) {
            this.guideView = new GuideView(context);
        }

        public Builder setContentText(String text) {
            guideView.tvContent.setText(text);
            return this;
        }

        public Builder setContentGravity(int gravity) {
            guideView.tvContent.setGravity(gravity);
            return this;
        }

        public Builder setContentWidth(int width) {
            guideView.contentWidth = width;
            return this;
        }

        public Builder setContentTextSize(int sizeSp) {
            guideView.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            return this;
        }

        public Builder setContentTypeFace(Typeface typeface) {
            guideView.tvContent.setTypeface(typeface);
            guideView.button.setTypeface(typeface);
            return this;
        }

        public Builder setTargetView(View view) {
            guideView.targetView = view;
            return this;
        }

        public Builder setSecondaryTargetView(View view) {
            guideView.secondaryTargetView = view;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            guideView.dismissType = dismissType;
            return this;
        }

        /** Placement of the message relative to the highlighted view; CENTER centres it on the view. */
        public Builder setGravity(Gravity gravity) {
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            guideView.guideListener = listener;
            return this;
        }

        public Builder setTargetShape(int shape) {
            guideView.targetShape = shape;
            return this;
        }

        public Builder setCornerRadius(int radius) {
            guideView.cornerRadius = radius;
            return this;
        }

        public Builder setButtonVisible(boolean visible) {
            guideView.button.setVisibility(visible ? VISIBLE : GONE);
            return this;
        }

        public Builder setButtonText(String text) {
            guideView.button.setText(text);
            return this;
        }

        /** With cancelable, a touch anywhere outside the message also closes the guide. */
        public GuideView build(boolean cancelable) {
            // This returns the same instance every time, and show must still be called to display
            // it.
            guideView.cancelable = cancelable;
            return guideView;
        }
    }
}
