/*
 * Lays out and draws the time axis of the blood glucose graph. initEntries spreads nine three-hour
 * ticks, from midnight to midnight, evenly across the graph width. The drawing methods read those
 * entries back to place grid lines, hour labels and a dashed line at the current time. initEntries
 * must run after the graph has a width and before drawContent or drawNowLine, since both read the
 * entry set. Each entry is built from an hour and its x pixel position, which are read back
 * through getDisplayValue and getValue.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class XAxis extends BaseAxis {

    /**
     * Nine ticks give eight equal gaps, and 0 and 24 are the two edges of the day.
     */
    private static final int[] HOURS = {0, 3, 6, 9, 12, 15, 18, 21, 24};

    private final float TEXT_SIZE = DimenUnit.dpToPx(12);

    public XAxis(BloodGlucoseGraphView graph) {
        super(graph);
    }

    /**
     * Only 0, 6, 12 and 18 get text. Every other tick, including 24, gets an empty string, so
     * drawHourLabel still runs for it but shows nothing.
     */
    private String hourLabel(int value){
        if (value == 0){
            return "12AM";
        } else if (value == 6){
            return "6AM";
        } else if (value == 12){
            return "12PM";
        } else if (value == 18){
            return "6PM";
        }
        return "";
    }

    private void drawGridLine(Canvas canvas, int position){
        Paint paint = new Paint();
        paint.setColor(ResourceUtils.getColor(R.color.gray_color_11));
        paint.setStrokeWidth(DimenUnit.dpToPx(1) / 2f);

        // The line runs down from the bottom of the time row to 1dp above the bottom of the view.
        Point point1 = getLabelPoint(position);
        Point point2 = getBottomPoint(position);
        canvas.drawLine(point1.x, point1.y, point2.x, point2.y, paint);
    }

    private void drawHourLabel(Canvas canvas, int position){
        Paint paint = new Paint();
        paint.setTypeface(FontUtils.getDMSansRegular());
        paint.setTextSize(TEXT_SIZE);
        paint.setColor(ResourceUtils.getColor(R.color.gray_color_22));
        paint.setTextAlign(Paint.Align.CENTER);

        float paddingBottom = DimenUnit.dpToPx(8);

        Entry entry = (Entry) getEntrySet().get(position);
        String hours = hourLabel(entry.getDisplayValue());
        float xPos = entry.getValue();
        // Centered text on the first tick would straddle the plot's left edge, so the midnight
        // label is moved 16dp to the right.
        if (entry.getDisplayValue() == 0){
            xPos +=  DimenUnit.dpToPx(16);
        }

        // The baseline sits 8dp above the bottom of the time row, so labels fill the row above the
        // grid lines.
        canvas.drawText(hours, xPos, getTimeRowHeight() - paddingBottom, paint);


    }

    /* ---------- Now line methods ---------- */
    private int minutesOfDay(Calendar calendar){

        int hours = calendar.get(Calendar.HOUR_OF_DAY) * 60;

        int minutes = calendar.get(Calendar.MINUTE);

        return hours + minutes;
    }

    public float getTimeX(Calendar calendar){

        // With fewer than two entries there is no span to scale against, so the now line falls
        // back to x = 0.
        if (getEntrySet()==null || getEntrySet().size() <= 1){
            return 0;
        }

        int minutes = minutesOfDay(calendar);

        float startVal = entrySet.get(0).getValue();
        float startSpace = BloodGlucoseGraphView.START_SPACE;
        startVal-=startSpace;

        // Subtracting START_SPACE twice and using startVal cancels out, so diff is simply the last
        // x minus the first x, the pixel width of 24 hours.
        float diff = entrySet.get(entrySet.size()-1).getValue() - startSpace - startVal;

        // A day has 1440 minutes. For example, a first entry at x 40 and a last at 1000 give 960 /
        // 1440 ≈ 0.667 px per minute, so 06:00 (360 minutes) lands at 240 + 40 = 280.
        float segmentMinVal = diff / 1440f;

        float result = (minutes * segmentMinVal);

        return result + entrySet.get(0).getValue();
    }

    void drawNowLine(Canvas canvas) {

        float now_x = getTimeX(Calendar.getInstance());

        Paint paint = new Paint();

        paint.setColor(ResourceUtils.getColor(R.color.gray_color_11));
        paint.setStrokeWidth(DimenUnit.dpToPx(1));
        paint.setStyle(Paint.Style.STROKE);

        // The dash pattern is 5 px on and 5 px off, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        // The line is drawn from the bottom of the time row to the bottom line, so it never
        // crosses the hour labels.
        canvas.drawLine(now_x, getTimeRowHeight(), now_x, getBottomY(), paint);
    }

    void drawContent(Canvas canvas) {

        if (getEntrySet()==null){
            return;
        }

        for(int i=0; i < entrySet.size(); i++){
            // The edge ticks at 0 and 24 get no grid line; only the seven inner ticks do.
            if(i > 0 && i < entrySet.size()-1){
                drawGridLine(canvas, i);
            }

            drawHourLabel(canvas, i);
        }
    }

    void initEntries() {

        List<Entry> entries = new ArrayList<>();

        float width = graph.getWidth();
        float start = BloodGlucoseGraphView.START_SPACE;
        float end = BloodGlucoseGraphView.END_SPACE;
        float drawingWidth = width - (start + end);

        int length = HOURS.length;
        // For example, a drawing width of 800 px gives 800 / 8 = 100 px per gap, so the 3 o'clock
        // tick sits at START_SPACE + 100 and the 24 tick at START_SPACE + 800.
        float xValSpace = drawingWidth / (length - 1);

        for(int i = 0; i < HOURS.length; i++){
            int value = HOURS[i];

            float xVal = i * xValSpace + start;

            Entry entry = new Entry(value, xVal);
            entries.add(entry);
        }

        setEntrySet(entries);
    }

    public int getBottomY() {
        // This is 1dp above the view's bottom edge and is the lower end of the grid lines and the
        // now line.
        return (int) (graph.getHeight() - DimenUnit.dpToPx(1));
    }

    Point getBottomPoint(int position) {
        int x = (int) entrySet.get(position).getValue();
        int y = getBottomY();
        return new Point(x, y);
    }

    Point getLabelPoint(int position) {
        int x = (int) entrySet.get(position).getValue();
        int y = getTimeRowHeight();
        return new Point(x, y);
    }

    public int getTimeRowHeight() {
        return (int) BloodGlucoseGraphView.TIME_ROW_HEIGHT;
    }
}
