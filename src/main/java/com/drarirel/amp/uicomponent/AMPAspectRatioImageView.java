/*
 * ImageView that, while mRespectAspectRatio is false (its default), keeps the width from the
 * measure spec. It then sets the height so the image keeps the drawable's intrinsic proportions.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AMPAspectRatioImageView extends ImageView {

    private boolean mRespectAspectRatio;

    public AMPAspectRatioImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super.onMeasure runs first, so a measured size already exists when the override does not
        // apply: in edit mode, when the flag is true, or when there is no drawable.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isInEditMode() && (mRespectAspectRatio == false)) {
            // The spec size is used whatever the spec mode is.
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            Drawable d = getDrawable();

            if (d != null) {
                // Integer arithmetic, e.g. a width of 300 with a 400x200 drawable gives
                // 300*200/400 = 150.
                int height = (width * d.getIntrinsicHeight()) / d.getIntrinsicWidth();
                setMeasuredDimension(width, height);
            }
        }
    }

    public void setRespectAspectRatio(final boolean respectAspectRatio) {
        mRespectAspectRatio = respectAspectRatio;
    }
}
