/*
 * Static view helpers: screen metrics read through the application context, layout sizing from
 * screen width and fixed ratios, and GradientDrawable factories. Others enable or disable view
 * trees and tabs, set up blur, load Markdown into a MarkdownTextView and build GuideView overlays.
 * getScreenSize underlies the width-based sizing, and dpToPx underlies the dp-sized drawables. The
 * Markdown loaders run text through MarkdownProcessor, optionally strip paragraph tags with
 * StringUtil.removeTagsByName, and pass the HTML to loadDataWithBaseURL. Several public methods
 * only forward to another helper here.
 */
package com.drarirel.amp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.uicomponent.MarkdownTextView;
import com.drarirel.amp.uicomponent.showcaseview.GuideView;
import com.drarirel.amp.uicomponent.showcaseview.config.DismissType;
import com.drarirel.amp.uicomponent.showcaseview.config.Gravity;
import com.drarirel.amp.uicomponent.showcaseview.listener.GuideListener;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import org.markdownj.MarkdownProcessor;

public class UiUtil {

    /**
     * Sets a view to the screen width less margin_app on each side, with 0.522 of that as height,
     * and returns the width. A 1080 px screen with a 48 px margin gives 984 by 513.
     */
    public static int resizeToAspectRatio(Context context, View imageView) {
        final double aspectRatio = 0.522;
        // The int cast applies to the margin before doubling, so a fractional dimension is
        // truncated once and then doubled.
        int width = getScreenWidth() - (int) context.getResources().getDimension(R.dimen.margin_app) * 2;
        int height = (int) (width * aspectRatio);
        // A new params object replaces the old one, so earlier margins or gravity are lost. Any
        // params type other than FrameLayout's gets LinearLayout params.
        if (imageView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            imageView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        } else {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }
        imageView.requestLayout();
        return width;
    }

    public static void hideKeyboard(AppCompatActivity activity) {
        if (activity != null) {
            // The focused view supplies the window token; with no focused view, nothing is hidden.
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void setTabsEnabled(TabLayout tabLayout, boolean enabled) {
        // Assumes the TabLayout's first child is the LinearLayout holding one view per tab;
        // otherwise this cast throws ClassCastException.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setEnabled(enabled);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // On each tab it is clickability that changes, not the enabled flag.
            tabStrip.getChildAt(i).setClickable(enabled);
        }
    }

    /**
     * Sets enabled depth-first on every descendant, while the group passed in keeps its own state.
     */
    public static void setEnabledRecursive(ViewGroup v, boolean enabled) {
        int childCount = v.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = v.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) child, enabled);
            }
        }
    }

    public static GradientDrawable createBottomRoundedDrawable(int color, float radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(color);
        // Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, so only
        // the bottom corners are rounded. The radius is in pixels, unlike createRoundedDrawable.
        float[] radiusArray = new float[]{0.0f, 0.0f, 0.0f, 0.0f, radius, radius, radius, radius};
        gd.setCornerRadii(radiusArray);
        return gd;
    }

    public static GradientDrawable createCircleDrawable(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(color);
        return gd;
    }

    public static int getScreenHeight() {
        return getScreenSize().y;
    }

    public static int getScreenWidth() {
        return getScreenSize().x;
    }

    public static Point getScreenSize() {
        // Uses the application context, so no Activity is needed. Display.getSize reports the
        // usable area, which can exclude system bars.
        WindowManager wm = (WindowManager) AMPApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static int calculateHomeCardsWidth(Context context, int cardsCount) {
        Resources res = context.getResources();
        float padding = res.getDimension(R.dimen.margin_app) * 4;
        // Adds the icon size, four app margins and one cell per card, truncated once at the end.
        // Icon 40, margin 16, cell 56 and 3 cards give 40 + 64 + 168 = 272.
        return (int) (res.getDimension(R.dimen.home_active_path_card_icon_size) + padding + cardsCount * res.getDimension(R.dimen.home_practice_cell_size));
    }

    public static int getNotificationIconRes() {
        return R.drawable.ic_notificaion;
    }

    public static int dpToPx(int dp) {
        // Truncates toward zero: at density 2.625, 10 dp is 26.25 and gives 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AMPApplication.getContext().getResources().getDisplayMetrics());
    }

    public static int spToPx(int sp) {
        // Scales by density and the user's font-size setting, then truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AMPApplication.getContext().getResources().getDisplayMetrics());
    }

    public static GradientDrawable createRoundedDrawable(int color, int radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(color);
        // The radius is given in dp and converted here.
        gd.setCornerRadius(dpToPx(radius));
        return gd;
    }

    public static GradientDrawable createStrokedDrawable(int color, int radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        // Draws a 1 dp outline in the colour over a transparent fill.
        gd.setStroke(dpToPx(1), color);
        gd.setColor(Color.TRANSPARENT);
        gd.setCornerRadius(dpToPx(radius));
        return gd;
    }

    public static int measureTextWidth(TextView textView, String text) {
        Rect bounds = new Rect();
        Paint textPaint = textView.getPaint();
        // getTextBounds gives the tight glyph box, which can be narrower than the advance width
        // from measureText. text must be non-null.
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }


    public static void applyBlurBackground(Context context, BlurView blurView) {
        final float radius = 5f;

        // context must be an Activity, or this cast throws.
        final View decorView = ((Activity) context).getWindow().getDecorView();
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();

        // The content root is what gets blurred. The window background is drawn beneath each
        // blurred frame, which matters when the root layout has no background of its own.
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(context))
                .setBlurRadius(radius);
    }

    public static void loadMarkdown(MarkdownTextView textView, String text) {
        if (StringUtil.isNotEmpty(text)) {
            // Each newline becomes a break tag plus a blank line, so every input line becomes its
            // own Markdown paragraph. Once the p tags are removed below, the break tags are what
            // separate the lines.
            text = text.replace("\n", "</br>\n\n");
        } else {
            text = "";
        }
        MarkdownProcessor m = new MarkdownProcessor();
        String html = m.markdown(text);
        // Drops <p> and </p> but keeps their text, so no paragraph elements reach the view.
        html = StringUtil.removeTagsByName(html, "p");

        textView.loadDataWithBaseURL("fake://", html, "text/html", "UTF-8", null);
    }

    /**
     * Unlike loadMarkdown, line breaks are left to Markdown and paragraph tags are kept.
     */
    public static void loadMarkdownWithStylesheet(MarkdownTextView textView, String text, String css) {

        if (!StringUtil.isNotEmpty(text)) {
            text = "";
        }
        MarkdownProcessor m = new MarkdownProcessor();
        String html = m.markdown(text);

        // A null css adds no link; otherwise a stylesheet link is put in front of the HTML.
        if (css != null) {
            String myStyle = "<link rel='stylesheet' type='text/css' href='" + css + "' />";
            html = myStyle + html;
        }

        // With this base, a relative css path such as "style.css" loads from the app's assets
        // folder.
        textView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    /**
     * Combines loadMarkdown's newline-to-break conversion and p-tag stripping with the asset-based
     * stylesheet of loadMarkdownWithStylesheet.
     */
    public static void loadMarkdownStrippedWithStylesheet(MarkdownTextView textView, String text, String css) {

        if (StringUtil.isNotEmpty(text)) {
            text = text.replace("\n", "</br>\n\n");
        } else {
            text = "";
        }
        MarkdownProcessor m = new MarkdownProcessor();
        String html = m.markdown(text);
        html = StringUtil.removeTagsByName(html, "p");

        if (css != null) {
            String myStyle = "<link rel='stylesheet' type='text/css' href='" + css + "' />";
            html = myStyle + html;
        }

        textView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    public static void setScaledLayoutSize(View videoLayout) {
        int videoWidth = (int) (getScreenWidth() * 0.80); // 80%
        // Height is 0.67 of width: a 1080 px screen gives 864 by 578 after truncation.
        int videoHeight = (int) (videoWidth * .67);
        // Edits the existing params in place; with any other params type the view's size is left
        // as it was.
        if (videoLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoLayout.getLayoutParams();
            params.width = videoWidth;
            params.height = videoHeight;
        } else if (videoLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoLayout.getLayoutParams();
            params.width = videoWidth;
            params.height = videoHeight;
        }
    }

    public static void showGuide(Context context, String message, View targetView, int shape, GuideListener listener) {
        // If context, message or target is null, no guide is shown and nothing is reported.
        if (context != null && message != null && targetView != null) {
            GuideView.Builder builder = new GuideView.Builder(context)
                    .setContentText(message)
                    .setContentGravity(android.view.Gravity.CENTER)
                    .setContentWidth(context.getResources().getDimensionPixelSize(R.dimen.size_180))
                    .setTargetView(targetView)
                    .setDismissType(DismissType.OUTSIDE)
                    .setContentTextSize(16)
                    .setGravity(Gravity.CENTER)
                    .setContentTypeFace(TypefaceUtil.getRegularTypeface(context))
                    .setGuideListener(listener)
                    .setTargetShape(shape)
                    .setCornerRadius((int) ResourceUtils.getDimension(R.dimen.size_8));
            GuideView guideView = builder.build(false);

            // The cast applies to the product, so at density 2.625 the padding is 42 px.
            int padding = (int) (context.getResources().getDisplayMetrics().density * 16);
            guideView.setContentPadding(padding, padding, padding, padding);

            guideView.show();
        }
    }

    public static void showGuideWithButton(Context context, View targetView, View secondaryTargetView, String message, String buttonText, boolean isCancelable,
                                           GuideListener listener) {
        // The same null rule as showGuide: a missing context, message or target skips the guide.
        if (context != null && message != null && targetView != null) {
            GuideView.Builder builder = new GuideView.Builder(context)
                    .setContentText(message)
                    .setContentGravity(android.view.Gravity.LEFT)
                    .setTargetView(targetView)
                    .setSecondaryTargetView(secondaryTargetView)
                    .setContentWidth(context.getResources().getDimensionPixelSize(R.dimen.size_280dp))
                    .setDismissType(DismissType.TARGETVIEW)
                    .setContentTextSize(16)
                    .setGravity(Gravity.CENTER)
                    .setContentTypeFace(TypefaceUtil.getRegularTypeface(context))
                    .setGuideListener(listener)
                    .setTargetShape(secondaryTargetView == null ? 2 : 0)
                    .setButtonVisible(true)
                    .setButtonText(buttonText)
                    .setCornerRadius((int) ResourceUtils.getDimension(R.dimen.size_8));
            // isCancelable is passed through to build, while showGuide passes false.
            GuideView guideView = builder.build(isCancelable);

            int padding = (int) (context.getResources().getDisplayMetrics().density * 16);
            // Uses the same 16 dp-based padding as showGuide, but none at the bottom; at density 3
            // that is 48 px on three sides.
            guideView.setContentPadding(padding, padding, padding, 0);
            guideView.setOnButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's own click handler only dismisses the overlay.
                    guideView.dismiss();
                }
            });

            guideView.show();
        }
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    public static int getPixelFromDp(int dp) {
        return dpToPx(dp);
    }

    /**
     * Behaves as setTabsEnabled: sets the strip's enabled flag and each tab's clickability.
     */
    public static void setTabsClickable(TabLayout tabLayout, boolean clickable) {
        setTabsEnabled(tabLayout, clickable);
    }

    /** A rectangle of the colour with corners of the given radius in dp. */
    public static GradientDrawable createBackgroundDrawable(int color, int radius) {
        return createRoundedDrawable(color, radius);
    }

    /** The view's laid-out width, or before layout the screen width less margin_app on both sides. */
    public static int getViewWidth(Context context, View view) {
        // Before first layout getWidth is 0, so the estimate is used; a null view also falls back
        // to it.
        if (view != null && view.getWidth() > 0) {
            return view.getWidth();
        }
        // Same estimate as resizeToAspectRatio: a 1080 px screen with 48 px margins gives 984.
        return getScreenWidth() - (int) context.getResources().getDimension(R.dimen.margin_app) * 2;
    }

    /** Gives a discover card the 0.522 height-to-width ratio of the discover images. */
    public static void setUpRatioDiscoverItem(View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // A view without layout params is left unchanged.
        if (params != null) {
            // At width 984 the height becomes 513 after truncation.
            params.height = (int) (getViewWidth(itemView.getContext(), itemView) * 0.522);
            itemView.setLayoutParams(params);
        }
    }

    public static void showGuideView(Context context, View targetView, View secondaryTargetView, String message, String buttonText,
                                     boolean isCancelable, GuideListener listener) {
        showGuideWithButton(context, targetView, secondaryTargetView, message, buttonText, isCancelable, listener);
    }

    public static void setMarkdown(MarkdownTextView textView, String text) {
        textView.setMarkdown(text);
    }

    public static void setMarkdownText(MarkdownTextView textView, String text) {
        textView.setMarkdownText(text);
    }
}
