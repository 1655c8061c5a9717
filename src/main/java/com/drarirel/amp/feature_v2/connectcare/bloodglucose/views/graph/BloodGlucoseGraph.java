/*
 * Draws a blood glucose chart as a FrameLayout and shows a tooltip for a tapped reading. Drawing
 * runs in a fixed order: shaded range bounds, then axis lines, then one dot per reading. Each
 * reading's pixel position comes from XAxis for its time and YAxis for its value. Both axis
 * helpers receive this view. The tooltip is a TextView child added on touch and removed on the
 * next press. When the x axis has entries, the measured width comes from the x axis.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils;
import com.drarirel.amp.uicomponent.span.OpenSansSemiBoldSpan;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class BloodGlucoseGraph extends FrameLayout {

    /**
     * A white 7dp disc behind a 5dp coloured disc leaves a 2dp white ring around each reading.
     */
    private static final float ENTRY_OUTER_RADIUS = DimenUnit.dp(6 + 1);
    private static final float ENTRY_INNER_RADIUS = DimenUnit.dp(4 + 1);

    private List<Graphable> data;
    private XAxis xAxis;
    private YAxis yAxis;

    /**
     * Default lower and upper bounds of the shaded range, used until setRange is called.
     */
    private float lowerRangeBoundValue = 70f;
    private float upperRangeBoundValue = 180f;

    public BloodGlucoseGraph(Context context) {
        this(context, null);
    }

    public BloodGlucoseGraph(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodGlucoseGraph(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        xAxis = new XAxis(this);
        yAxis = new YAxis(this);
        setWillNotDraw(false);
        // X-axis entries are generated at construction, so onMeasure can size the view before any
        // data is set.
        xAxis.generateEntries();
    }

    public void setData(List<Graphable> data) {
        // Stores the list by reference and only redraws. Y-axis entries aren't regenerated here;
        // generateYAxisEntries does that.
        this.data = data;
        invalidate();
    }

    public void setRange(float lower, float upper) {
        lowerRangeBoundValue = lower;
        upperRangeBoundValue = upper;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The range band is drawn first so the lines and dots paint over it.
        yAxis.drawRangeBounds(canvas, lowerRangeBoundValue, upperRangeBoundValue);
        xAxis.drawXAxisAndVerticalLines(canvas);
        yAxis.drawHorizontalLines(canvas, lowerRangeBoundValue, upperRangeBoundValue);
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                drawEntryPoint(canvas, data.get(i));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any press first removes existing children, so a tap on empty space dismisses the current
        // tooltip and at most one is added here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int index = checkTouchedEntryPoint(event.getX(), event.getY());
            boolean isTouched = data != null && (index >= 0 && index < data.size());
            removeAllViews();
            if (isTouched) {
                showTipView(data.get(index));
            }
        }
        return super.onTouchEvent(event);
    }

    private int checkTouchedEntryPoint(float x, float y) {
        if (data == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            Graphable entry = data.get(i);
            // Each reading gets a 24dp square hit box centred on its dot. At density 3 a dot at
            // (100,200) accepts (64,164) through (135,235), since the right and bottom edges are
            // excluded.
            int size = (int) DimenUnit.dp(24);
            Point p = calculateEntryPoint(entry);
            Rect rect = new Rect(p.x - size / 2, p.y - size / 2, p.x - size / 2 + size, p.y - size / 2 + size);
            if (rect.contains((int) x, (int) y)) {
                // The first matching reading in list order wins when hit boxes overlap.
                return i;
            }
        }
        return -1;
    }

    private void showTipView(Graphable entry) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
        String time = timeFormat.format(entry.getTime().getTime());
        // The value is truncated to an int, so 142.7 shows as 142 in semi-bold.
        CharSequence value = SpannableUtils.buildSpannable(String.valueOf((int) entry.getValue()),
                new OpenSansSemiBoldSpan(), ResourceUtils.getColor(R.color.black_1));
        CharSequence charSequence = TextUtils.expandTemplate("^1 mg/dL", value);

        final CharSequence content = TextUtils.concat(time.toLowerCase(), "\n", charSequence);

        TextView tipView = createTipView(content);

        addView(tipView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final Rect contentBound = new Rect();
        tipView.getPaint().getTextBounds(content.toString(), 0, content.length(), contentBound);
        final int PADDING = (int) DimenUnit.dp(8);
        float contentHeight = contentBound.height();
        // The width comes from the value line only, not the time line, and is used to centre the
        // tooltip horizontally on the dot.
        float contentWidth = tipView.getPaint().measureText(charSequence.toString());
        Point entryPoint = calculateEntryPoint(entry);
        // Dots lower than 50dp from the top get the tooltip above them. Dots nearer the top get an
        // upward-pointing tooltip placed at the dot's y so it stays inside the view.
        if (entryPoint.y > DimenUnit.dp(50)) {
            tipView.setBackgroundResource(R.drawable.bg_tooltip);
            tipView.setTranslationX(entryPoint.x - contentWidth / 2 - PADDING - DimenUnit.dp(1));
            tipView.setTranslationY(entryPoint.y - contentHeight - DimenUnit.dp(48));
        } else {
            tipView.setBackgroundResource(R.drawable.bg_tooltip_up);
            tipView.setTranslationX(entryPoint.x - contentWidth / 2 - PADDING - DimenUnit.dp(6));
            tipView.setTranslationY(entryPoint.y);
        }
    }

    private TextView createTipView(CharSequence content) {
        TextView textView = new TextView(getContext());
        textView.setText(content);
        textView.setTextColor(Color.parseColor("#1d1d1d"));
        textView.setTextSize(12f);
        textView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        textView.setTypeface(FontUtils.getOpenSansFont());
        return textView;
    }

    void generateYAxisEntries() {
        yAxis.generateEntries(data, xAxis.getHeight());
    }

    private void drawEntryPoint(Canvas canvas, Graphable entry) {
        Point point = calculateEntryPoint(entry);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawCircle(point.x, point.y, ENTRY_OUTER_RADIUS, paint);
        // The inner colour comes from the truncated integer value's range category, matching the
        // value shown in the tooltip.
        paint.setColor(ConnectCareUtils.checkGlucoseRange((int) entry.getValue()).getColor());
        canvas.drawCircle(point.x, point.y, ENTRY_INNER_RADIUS, paint);
    }

    private Point calculateEntryPoint(Graphable entry) {
        int x = (int) xAxis.calculateX(entry.getTime());
        int y = (int) yAxis.calculateY(entry.getValue());
        return new Point(x, y);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        List<Entry> entrySet = xAxis.getEntrySet();
        if (entrySet != null && entrySet.size() > 0) {
            // Overrides the width with the x axis width, which may exceed the parent's width.
            setMeasuredDimension((int) xAxis.getWidth(), heightMeasureSpec);
        }
    }
}
