/*
 * Horizontal row that accepts text views only while their estimated widths, summed, stay within
 * the row limit. addViewIfFits tracks the used width in totalViewW, and removeAllViews resets it
 * so the row can be refilled.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.UiUtil;

public class TopicSummaryView extends LinearLayout {
    private int parrentW = 0;
    private int totalViewW = 0;
    private int margin  = 0;

    public TopicSummaryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    private void initLayout(Context context) {
        this.setHorizontalGravity(Gravity.NO_GRAVITY);
        margin = (int)context.getResources().getDimension(R.dimen.margin_app);
        // The margin terms cancel, so the row limit equals UiUtil.getScreenWidth().
        parrentW = UiUtil.getScreenWidth() - margin + margin;
        totalViewW =  0;
    }

    // Adds the view only if it still fits into the remaining row width.
    public boolean addViewIfFits(TextView view){
        // Example: a 200 px text, a 48 px margin and 22 dp of 66 px cost 314 px; in a 1080 px row
        // three fit (942) and a fourth returns false without being added.
        int viewW = UiUtil.measureTextWidth(view, view.getText().toString()) + ( margin) + UiUtil.dpToPx(22);
        if(this.totalViewW + viewW <= this.parrentW){
            this.addView(view);
            this.totalViewW += viewW;
            return true;
        }
        return false;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Only this override lowers totalViewW; removing single views leaves their width counted.
        totalViewW = 0;
    }
}
