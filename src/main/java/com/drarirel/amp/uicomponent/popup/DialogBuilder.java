package com.drarirel.amp.uicomponent.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

/**
 * Shows a popup whose content is a layout: the dialog is created, shown and returned, so callers
 * look up and wire its views. The window is transparent so the layout's own shape shows. Returns
 * null when there is no context or its activity is finishing.
 */
public final class DialogBuilder {

    private DialogBuilder() {
    }

    public static AlertDialog createDialog(Context context, @LayoutRes int layoutRes, boolean cancelable) {
        return showAnimatedDialog(context, layoutRes, 0, cancelable);
    }

    /**
     * As createDialog, with the window animation style (e.g. a slide up and down) when animStyle
     * isn't 0.
     */
    public static AlertDialog showAnimatedDialog(Context context, @LayoutRes int layoutRes, @StyleRes int animStyle,
                                                 boolean cancelable) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layoutRes)
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (animStyle != 0) {
                window.getAttributes().windowAnimations = animStyle;
            }
        }
        dialog.show();
        return dialog;
    }

    public static AlertDialog create(Context context, @LayoutRes int layoutRes, boolean cancelable) {
        return createDialog(context, layoutRes, cancelable);
    }

    public static AlertDialog build(Context context, @LayoutRes int layoutRes, boolean cancelable) {
        return createDialog(context, layoutRes, cancelable);
    }

    public static AlertDialog buildDialog(Context context, @LayoutRes int layoutRes, boolean cancelable) {
        return createDialog(context, layoutRes, cancelable);
    }

    public static AlertDialog buildWithCancel(Context context, @LayoutRes int layoutRes, boolean cancelable) {
        return createDialog(context, layoutRes, cancelable);
    }

    public static AlertDialog showDialog(Context context, @LayoutRes int layoutRes, boolean cancelable) {
        return createDialog(context, layoutRes, cancelable);
    }

    public static AlertDialog build(Context context, @LayoutRes int layoutRes, @StyleRes int animStyle, boolean cancelable) {
        return showAnimatedDialog(context, layoutRes, animStyle, cancelable);
    }

    public static AlertDialog buildAnimated(Context context, @LayoutRes int layoutRes, @StyleRes int animStyle, boolean cancelable) {
        return showAnimatedDialog(context, layoutRes, animStyle, cancelable);
    }
}
