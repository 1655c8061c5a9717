/*
 * Image view whose background and image are both tinted SRC_IN with the program's themed color.
 * The tint is applied at construction and again after each setImageResource, so a newly loaded
 * drawable is tinted too. A null background or drawable is skipped.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarirel.amp.feature_v2.manager.ProgramManager;

public class ProgramImageView extends AppCompatImageView {

    public ProgramImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColorFilter();
    }

    private void applyColorFilter() {
        Drawable background = getBackground();
        if (background != null) {
            background.setColorFilter(ProgramManager.getInstance().getThemedBackgroundColor(), PorterDuff.Mode.SRC_IN);
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(ProgramManager.getInstance().getThemedBackgroundColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        applyColorFilter();
    }
}
