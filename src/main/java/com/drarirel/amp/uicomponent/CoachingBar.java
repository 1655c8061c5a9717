/*
 * Draws a bar split into value equal segments. It first fills a rounded rectangle with the colour
 * ProgramManager resolves for its background colour, then draws value minus 1 dividers in
 * R.color.white, each twice DimenUnit.dpToPx(2) wide. Nothing is drawn while value is 0.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.ResourceUtils;

public class CoachingBar extends View {

    private int value;

    private Paint paint;

    protected CoachingBar() {
        super(null);
    }

    public CoachingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (value != 0) {

            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            // Integer division: width 302 with value 4 gives 75, so dividers sit at 75, 150 and
            // 225, and the last segment takes the 2 leftover pixels.
            float size = getWidth() / value;
            float sizeLine = DimenUnit.dpToPx(2);

            paint.setColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor()));

            RectF rectBg = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rectBg, 80, 80, paint);

            if (value > 1) {
                for (int i = 1; i < value; i++) {
                    RectF rectLine = new RectF(i * size - sizeLine, 0, i * size + sizeLine, getHeight());
                    paint.setColor(ResourceUtils.getColor(R.color.white));
                    canvas.drawRect(rectLine, paint);
                }
            }


        }

    }

    /**
     * Only stores the count; the bar reflects it on the next onDraw.
     */
    public void setValue(int value){
        this.value = value;
    }

}
