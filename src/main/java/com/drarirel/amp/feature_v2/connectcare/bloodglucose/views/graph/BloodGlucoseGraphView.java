/*
 * Draws blood glucose readings as a custom Android view and turns taps on it into listener
 * callbacks. setData stores the readings, target range, date and expanded flag. It makes flagged
 * readings into single dots and groups dense runs of unflagged readings into smooth curves. onDraw
 * lets the XAxis and YAxis update their entries, then paints the target band, time content, frame,
 * corner icons, dots, curves and the selected dot's tooltip. Drawing records the hit rectangles of
 * the gear, expand icon and tooltip, and onTouchEvent tests ACTION_DOWN positions against them and
 * against each dot.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.schema.healthdata.MyDataBase;
import com.drarirel.amp.schema.healthdata.VitalReading;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class BloodGlucoseGraphView extends FrameLayout {

    private static final float ENTRY_RADIUS = DimenUnit.dpToPx(6);
    /**
     * Gap between a dot and its tooltip box, and also half the width of the pointer triangle's
     * base.
     */
    private static final float TRIANGLE_HEIGH = DimenUnit.dpToPx(8);
    public static final float TIME_ROW_HEIGHT = DimenUnit.dpToPx(24);
    public static final float START_SPACE = DimenUnit.dpToPx(16);
    public static final float END_SPACE = DimenUnit.dpToPx(56);

    private XAxis xAxis = new XAxis(this);
    private YAxis yAxis = new YAxis(this);
    /**
     * Flagged readings sorted by start time, drawn as separate dots; only these can be tapped and
     * given a tooltip.
     */
    private List<Graphable> points;
    /**
     * Unflagged readings split into dense runs, each drawn as one curve; unflagged readings
     * outside every run are not drawn.
     */
    private List<List<Graphable>> lines;
    private BGMBloodGlucose bloodGlucose;
    private BGMTargetRange targetRange;
    private Calendar selectedDate;
    private Boolean isExpanded = false;
    /**
     * Hit areas recorded by the last draw and tested by onTouchEvent; a null one never registers a
     * hit.
     */
    private RectF expandTouchRect;
    private RectF gearTouchRect;
    private RectF tooltipTouchRect;
    private BloodGlucoseGraphViewListener listener;
    /**
     * Dot whose tooltip is shown, or null when none is.
     */
    private Graphable touchedGraphable;

    public BloodGlucoseGraphView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodGlucoseGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // As a ViewGroup, FrameLayout skips onDraw by default; clearing this flag lets the graph
        // paint.
        setWillNotDraw(false);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    /**
     * Strokes a smooth line as one cubic Bezier per pair of neighbours, with control points taken
     * from tangents at the points. Example with (0,0), (10,0), (20,10): the first segment has
     * length 10 and a zero incoming tangent, so c1=(0,0). The tangent at (10,0) points toward
     * (20,10) and is normalized to (0.894, 0.447), then scaled by 0.3 to give (0.268, 0.134). That
     * makes c2=(10-2.68, 0-1.34)=(7.32,-1.34).
     */
    public void drawCurve(Canvas canvas, List<Point> points) {

        int pathColor = ResourceUtils.getColor(R.color.gray_color_31);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DimenUnit.dpToPx(2));

        // create empty path
        Path path = new Path();

        // A null or empty list draws nothing.
        if (points == null || points.isEmpty()) {
            return;
        }
        path.reset();

        // start at the first point
        path.moveTo(points.get(0).x, points.get(0).y);

        // default values to control the curve
        float sx1 = 0;
        float sy1 = 0;
        float ratio = 0.3f;

        // loop through the remaining points
        for (int i = 1; i < points.size(); i++) {
            Point P0 = points.get(i);
            Point P_1 = points.get(i - 1);

            float dx2 = P0.x - P_1.x;
            float dy2 = P0.y - P_1.y;
            float curveLength = (float) Math.sqrt(Math.pow(dx2, 2) + Math.pow(dy2, 2));

            // we use the previous points to get the current control point
            float cx1 = P_1.x + sx1 * curveLength;
            float cy1 = P_1.y + sy1 * curveLength;
            // Each control point is clamped to the horizontal midpoint of its segment, so the two
            // cannot pass each other in x and the curve never bends back in time.
            cx1 = Math.min(cx1, (P_1.x + P0.x) / 2f);

            // we check if we're at the end of the path
            Point P1 = i + 1 < points.size() ? points.get(i + 1) : P0;

            // then we calculate the control point for the next iteration
            float dx3 = P1.x - P_1.x;
            float dy3 = P1.y - P_1.y;
            float curveLength2 = (float) Math.sqrt(Math.pow(dx3, 2) + Math.pow(dy3, 2));
            // The tangent at P0 runs from the previous point toward the next, is normalized and
            // scaled by ratio, and is used by both this segment's second control point and the
            // next segment's first.
            sx1 = (P1.x - P_1.x) / curveLength2 * ratio;
            sy1 = (P1.y - P_1.y) / curveLength2 * ratio;

            // we calculate the control point
            float cx2 = P0.x - sx1 * curveLength;
            float cy2 = P0.y - sy1 * curveLength;
            cx2 = Math.max(cx2, (P_1.x + P0.x) / 2f);

            //add bezier to the path
            path.cubicTo(cx1, cy1, cx2, cy2, P0.x, P0.y);
        }
        paint.setColor(pathColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        path.close();
    }

    /**
     * Draws nothing until setData has received a non-null BGMBloodGlucose. The axes update their
     * entries before anything uses their coordinates. Layers are painted back to front, so the
     * tooltip comes last and covers dots and curves.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bloodGlucose == null) {
            return;
        }

        xAxis.initEntries();
        yAxis.updateEntries(points, TIME_ROW_HEIGHT);

        if (targetRange != null) {
            getYAxis().drawTargetRange(canvas, targetRange);
        }

        getXAxis().drawContent(canvas);

        if (selectedDate != null && DateUtil.isToday(selectedDate)) {
            getXAxis().drawNowLine(canvas);
        }

        getYAxis().drawLabels(canvas, targetRange);
        drawRoundRect(canvas, getFrameOfChart(), ResourceUtils.getColor(R.color.gray_color_11), Paint.Style.STROKE);
        drawGearIcon(canvas);

        //If there are no readings, do not display the expand icon
        if (bloodGlucose.getReadings().size() > 0) {
            drawExpandIcon(canvas);
        }

        for (Graphable p : points) {
            drawPoint(canvas, p);
        }

        // Each run becomes one curve through the screen positions of its readings.
        for (List<Graphable> line : lines) {
            List<Point> linePoints = new ArrayList<>();
            for (Graphable p2 : line) {
                linePoints.add(graphableToPoint(p2));
            }

            drawCurve(canvas, linePoints);
        }

        drawTooltip(canvas);
    }

    /**
     * Coordinates come from the axes and are truncated to whole pixels.
     */
    private Point graphableToPoint(Graphable graphable) {
        int x = (int) xAxis.getTimeX(graphable.getDate());
        int y = yAxis.valueToY(graphable.getValue());
        return new Point(x, y);
    }

    /**
     * Sorts the given list in place by start time and wraps each reading. A null target range or a
     * null input gives an empty list.
     */
    private List toGraphables(List<VitalReading> input) {
        List<Graphable> outputs = new ArrayList<>();
        if (targetRange == null || input == null) {
            return outputs;
        }

        input.sort(Comparator.comparing(MyDataBase::getStartedCalendar));
        for (VitalReading r : input) {
            outputs.add(createGraphable(r));
        }
        return outputs;
    }

    /**
     * Finds runs in which every five consecutive readings span at most 30 minutes. The window
     * slides one reading at a time until it qualifies, then the run grows while the five-reading
     * window ending at the next reading still qualifies. Example with starts at minutes
     * 0,5,10,15,20,25,60: readings 0..4 span 20, so they open a run. Readings 1..5 span 20, so 25
     * joins. Readings 2..6 span 50, so the run of six is emitted. One reading remains, which is
     * fewer than five, so the loop stops.
     */
    private List groupIntoLines(List<VitalReading> input) {

        List outputs = new ArrayList<>();
        if (targetRange == null || input == null) {
            return outputs;
        }

        input.sort(Comparator.comparing(MyDataBase::getStartedCalendar));
        int start = 0;
        int lineCount = 5;
        int numberOfLinesOverlapped = 0;
        List<Graphable> line = new ArrayList<>();
        // Keeps going while a full window of five readings remains from start.
        while (start + lineCount <= input.size()) {
            if (line.isEmpty()) {
                Calendar first = input.get(start).getStartedCalendar();
                Calendar last = input.get(start + lineCount - 1).getStartedCalendar();
                if (first != null && last != null) {
                    // A window qualifies when its last start time minus 30 minutes is not after
                    // its first start time; a null time fails the window.
                    last.add(Calendar.MINUTE, -30);
                    if (last.compareTo(first) <= 0) {
                        for (int i = start; i < start + lineCount; ++i) {
                            line.add(createGraphable(input.get(i)));
                        }
                    }
                }

                // No run begins at this window, so it slides forward by one reading.
                if (line.isEmpty()) {
                    start++;
                    continue;
                }
            }

            // next is the reading just after the run's current end; it joins only if the five
            // readings ending at it also span at most 30 minutes.
            int next = start + lineCount + numberOfLinesOverlapped;
            if (next < input.size()) {
                Calendar first = input.get(next - lineCount + 1).getStartedCalendar();
                Calendar last = input.get(next).getStartedCalendar();
                if (first != null && last != null) {
                    last.add(Calendar.MINUTE, -30);
                    if (last.compareTo(first) <= 0) {
                        line.add(createGraphable(input.get(next)));
                        numberOfLinesOverlapped++;
                        continue;
                    }
                }
            }

            // The run ends here, and the search resumes right after its last reading.
            outputs.add(line);
            numberOfLinesOverlapped = 0;
            start += line.size();
            line = new ArrayList<>();
        }

        return outputs;
    }

    /**
     * Paints a white disc 1dp larger under the state-colored one, which gives the dot a white ring
     * against curves and the target band.
     */
    private void drawPoint(Canvas canvas, Graphable p) {

        Point point = graphableToPoint(p);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.WHITE);
        canvas.drawCircle(point.x, point.y, ENTRY_RADIUS + DimenUnit.dpToPx(1),paint);

        paint.setColor(p.getState().getColor());
        canvas.drawCircle(point.x, point.y, ENTRY_RADIUS, paint);
    }

    /**
     * Plot area spans the y axis's left and right edges horizontally and runs from below the time
     * row down to the x axis's bottom; tooltips and pointers are kept inside it.
     */
    private RectF getFrameOfChart() {
        return new RectF(
                (yAxis.getLeftX()),
                xAxis.getTimeRowHeight(),
                yAxis.getRightX(),
                xAxis.getBottomY());
    }

    /**
     * Draws the gear on a white 12dp circle centered on the frame's top-right corner. In expanded
     * mode it is hidden, and its hit area is cleared so taps there do not fire onGearClicked.
     */
    private void drawGearIcon(Canvas canvas) {
        if (isExpanded) {
            gearTouchRect = null;
            return;
        }

        int centerX = yAxis.getRightX();
        int centerY = xAxis.getTimeRowHeight();
        float radius = DimenUnit.dpToPx(12);
        int iconSize = (int) DimenUnit.dpToPx(7);

        Paint paint = new Paint();

        //Draw circle background
        paint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY, radius, paint);

        //Draw circle border
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DimenUnit.dpToPx(1) / 2f);
        paint.setColor(ResourceUtils.getColor(R.color.gray_color_31));
        canvas.drawCircle(centerX, centerY, radius, paint);

        //draw gear icon
        RectF gearRect = new RectF(
                centerX - iconSize,
                centerY - iconSize,
                centerX + iconSize,
                centerY + iconSize
        );

        Paint paintIcon = new Paint();
        paintIcon.setColor(ResourceUtils.getColor(R.color.gray_color_31));
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_gear);
        canvas.drawBitmap(icon, null, gearRect, paintIcon);
        icon.recycle();

        // Hit area adds 7dp on each side of the 14dp icon, making a 28dp square.
        gearTouchRect = new RectF(
                gearRect.left - DimenUnit.dpToPx(7),
                gearRect.top - DimenUnit.dpToPx(7),
                gearRect.right + DimenUnit.dpToPx(7),
                gearRect.bottom + DimenUnit.dpToPx(7)
        );
    }

    private void drawLine(Canvas canvas, Point p1, Point p2, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(DimenUnit.dpToPx(1));
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
    }

    private void drawRoundRect(Canvas canvas, RectF rect, int color, Paint.Style style) {
        Paint paint = new Paint();
        paint.setStyle(style);
        paint.setColor(color);
        paint.setStrokeWidth(DimenUnit.dpToPx(1));
        canvas.drawRoundRect(rect, DimenUnit.dpToPx(3), DimenUnit.dpToPx(3), paint);
    }

    private void drawTriangle(Canvas canvas, Point p1, Point p2, Point p3, int color, Paint.Style style) {
        Paint paint = new Paint();
        paint.setStyle(style);
        paint.setStrokeWidth(DimenUnit.dpToPx(1));
        paint.setColor(color);

        Path wallpath = new Path();
        wallpath.moveTo(p1.x, p1.y);
        wallpath.lineTo(p2.x, p2.y);
        wallpath.lineTo(p3.x, p3.y);
        wallpath.lineTo(p1.x, p1.y);
        wallpath.close();
        canvas.drawPath(wallpath, paint);
    }

    /**
     * Outlines the pointer's left edge in the state color. The base corner lies 2dp inside the
     * tooltip box, so the end is moved 1dp inward and 2dp toward the anchor, which lands it on the
     * box border. The end is not moved when the corner was clamped to the frame's left edge.
     */
    private void drawTooltipLeftLine(Canvas canvas, Point anchor, Point bottomLeft, int color, boolean placeOnTop) {
        RectF graphRect = getFrameOfChart();
        int x = bottomLeft.x;
        int y = bottomLeft.y;
        if (placeOnTop) {
            if (x != graphRect.left) {
                x += (int) DimenUnit.dpToPx(1);
                y += (int) DimenUnit.dpToPx(2);
            }
        } else {
            if (x != graphRect.left) {
                x += (int) DimenUnit.dpToPx(1);
                y -= (int) DimenUnit.dpToPx(2);
            }
        }
        drawLine(canvas, anchor, new Point(x, y), color);
    }

    /**
     * Mirrors the left edge for the right base corner, nudged 1dp in from the right unless that
     * corner was clamped to the frame's right edge.
     */
    private void drawTooltipRightLine(Canvas canvas, Point anchor, Point bottomRight, int color, boolean placeOnTop) {
        RectF graphRect = getFrameOfChart();
        int x = bottomRight.x;
        int y = bottomRight.y;
        if (placeOnTop) {
            if (x != graphRect.right) {
                x -= (int) DimenUnit.dpToPx(1);
                y += (int) DimenUnit.dpToPx(2);
            }
        } else {
            if (x != graphRect.right) {
                x -= (int) DimenUnit.dpToPx(1);
                y -= (int) DimenUnit.dpToPx(2);
            }
        }
        drawLine(canvas, anchor, new Point(x, y), color);
    }

    /**
     * Builds a white triangle whose base is 2 × TRIANGLE_HEIGH wide and lies TRIANGLE_HEIGH + 2dp
     * from the anchor, above it or below it when the box is flipped. That base sits 2dp inside the
     * box, so the fill covers the box border where pointer and box meet. The base corners are
     * clamped to the frame.
     */
    private void drawTooltipPointer(Canvas canvas, Point anchor, int color, boolean placeOnTop) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        Point bottomLeft = new Point(anchor.x, anchor.y);
        Point bottomRight = new Point(anchor.x, anchor.y);

        if (placeOnTop) {
            bottomLeft.x = (int) (bottomLeft.x - TRIANGLE_HEIGH);
            bottomLeft.y = (int) (bottomLeft.y - (int) DimenUnit.dpToPx(2) - TRIANGLE_HEIGH);
            bottomRight.x = (int) (bottomRight.x + TRIANGLE_HEIGH);
            bottomRight.y = (int) (bottomRight.y - TRIANGLE_HEIGH - (int) DimenUnit.dpToPx(2));
        } else {
            bottomLeft.x = (int) (bottomLeft.x - TRIANGLE_HEIGH);
            bottomLeft.y = (int) (bottomLeft.y + (int) DimenUnit.dpToPx(2) + TRIANGLE_HEIGH);
            bottomRight.x = (int) (bottomRight.x + TRIANGLE_HEIGH);
            bottomRight.y = (int) (bottomRight.y + TRIANGLE_HEIGH + (int) DimenUnit.dpToPx(2));
        }

        RectF graphRect = getFrameOfChart();
        if (bottomLeft.x < graphRect.left) {
            bottomLeft.x = (int) graphRect.left;
        }

        if (bottomRight.x > graphRect.right) {
            bottomRight.x = (int) graphRect.right;
        }

        drawTriangle(canvas, anchor, bottomLeft, bottomRight, Color.WHITE, Paint.Style.FILL);

        drawTooltipLeftLine(canvas, anchor, bottomLeft, color, placeOnTop);
        drawTooltipRightLine(canvas, anchor, bottomRight, color, placeOnTop);
    }

    /**
     * Lays text out top-down: first an optional manual-entry label in the reading's accent color.
     * Below it, on one baseline, come the value in 16dp semibold, the unit in 11dp 5dp after it,
     * and the time in 12dp as lowercased h:mm a 18dp further on. A 9×15dp arrow is centered
     * vertically at the right.
     */
    private void drawTooltipText(Canvas canvas, RectF rect, VitalReading reading) {
        float padding = DimenUnit.dpToPx(8);
        Paint paint = new Paint();
        paint.setColor(ResourceUtils.getColor(R.color.gray_color_31));
        paint.setTextSize(DimenUnit.dpToPx(8));
        paint.setTypeface(FontUtils.getDMSansRegular());
        paint.setTextAlign(Paint.Align.LEFT);

        Rect bound = new Rect();

        float y = rect.top;
        if (reading.isManual()) {
            paint.setColor(reading.getAccentColor());
            String text = ResourceUtils.getString(R.string.connect_care_blood_glucose_manual_entry);
            paint.getTextBounds(text, 0, text.length(), bound);
            y += bound.exactCenterY() + padding + DimenUnit.dpToPx(12);
            canvas.drawText(text, rect.left + padding, y, paint);
        } else {
            // Without the label, y moves down 18dp and bound stays empty, so the height added
            // below is zero.
            y = y + DimenUnit.dpToPx(18);
        }

        paint.setColor(ResourceUtils.getColor(R.color.gray_color_31));
        paint.setTextSize(DimenUnit.dpToPx(16));
        paint.setTypeface(FontUtils.getDMSansSemiBold());
        y += bound.height();
        String value = BGMBloodGlucose.formatValue(reading.getBloodGlucose());
        paint.getTextBounds(value, 0, value.length(), bound);

        y += DimenUnit.dpToPx(12);
        canvas.drawText(value, rect.left + padding, y, paint);

        paint.setTextSize(DimenUnit.dpToPx(11));
        paint.setTypeface(FontUtils.getDMSansRegular());
        // Each text starts after the measured right edge of the one before it, so the value's
        // width sets where the unit goes and the unit's width sets where the time goes.
        float x = rect.left + padding + bound.right + DimenUnit.dpToPx(5);
        String unit = ResourceUtils.getString(R.string.blood_glucose_unit);
        paint.getTextBounds(unit, 0, unit.length(), bound);
        canvas.drawText(unit, x, y, paint);

        paint.setTextSize(DimenUnit.dpToPx(12));
        paint.setTypeface(FontUtils.getDMSansRegular());
        x = x + bound.right + DimenUnit.dpToPx(18);
        String time = DateUtil.formatCalendarNullable(reading.getStartedCalendar(), "h:mm a").toLowerCase();
        paint.getTextBounds(time, 0, time.length(), bound);
        canvas.drawText(time, x, y, paint);

        Paint paintIcon = new Paint();
        float iconWidth = DimenUnit.dpToPx(9);
        float iconHeight = DimenUnit.dpToPx(15);
        RectF iconRect = new RectF();
        iconRect.left = rect.right - iconWidth - padding;
        iconRect.right = rect.right - padding;
        iconRect.top = rect.top + (rect.bottom - rect.top - iconHeight) / 2f;
        iconRect.bottom = rect.bottom - (rect.bottom - rect.top - iconHeight) / 2f;
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_arrow_right_757575);
        canvas.drawBitmap(icon, null, iconRect, paintIcon);
        icon.recycle();
    }

    /**
     * Centers a 165×50dp box over the anchor, TRIANGLE_HEIGH above it, and shifts it to stay
     * inside the frame horizontally. If its top would leave the frame, it is flipped below the
     * anchor. Example: with the anchor 20dp right of the frame's left edge, the left side would
     * fall 62.5dp outside, so the box spans frame.left to frame.left + 165dp.
     */
    private void drawTooltip(Canvas canvas) {

        if (touchedGraphable == null) {
            return;
        }

        RectF graphRect = getFrameOfChart();

        Point anchor = graphableToPoint(touchedGraphable);
        float width = DimenUnit.dpToPx(165);
        float height = DimenUnit.dpToPx(50);

        RectF tooltipRect = new RectF(
                anchor.x - width / 2f,
                anchor.y - TRIANGLE_HEIGH - height,
                anchor.x + width / 2f,
                anchor.y - TRIANGLE_HEIGH
        );

        if (tooltipRect.left < graphRect.left) {
            tooltipRect.left = graphRect.left;
            tooltipRect.right = graphRect.left + width;
        }

        // The right clamp runs after the left one, so a frame narrower than the box lines up their
        // right edges.
        if (tooltipRect.right > graphRect.right) {
            tooltipRect.right = graphRect.right;
            tooltipRect.left = graphRect.right - width;
        }

        boolean placeOnTop = true;
        if (tooltipRect.top < graphRect.top) {
            placeOnTop = false;
            tooltipRect.top = anchor.y + TRIANGLE_HEIGH;
            tooltipRect.bottom = anchor.y + height + TRIANGLE_HEIGH;
        }

        drawRoundRect(canvas, tooltipRect, Color.WHITE, Paint.Style.FILL);
        drawRoundRect(canvas, tooltipRect, touchedGraphable.getState().getColor(), Paint.Style.STROKE);
        drawTooltipPointer(canvas, anchor, touchedGraphable.getState().getColor(), placeOnTop);
        drawTooltipText(canvas, tooltipRect, touchedGraphable.getReading());
        // The dot is redrawn so it stays on top of the box and pointer.
        drawPoint(canvas, touchedGraphable);

        // Stored as the tap area that triggers onTooltipClicked.
        tooltipTouchRect = tooltipRect;
    }

    /**
     * Draws the icon from 3dp to 22dp off the frame's top-left corner, a 19dp square, with a hit
     * area that adds 3dp on each side. isExpanded chooses between the collapse and expand
     * drawables.
     */
    private void drawExpandIcon(Canvas canvas) {
        int startX = yAxis.getLeftX();
        int startY = xAxis.getTimeRowHeight();
        int padding = (int) DimenUnit.dpToPx(3);
        int size = (int) DimenUnit.dpToPx(22);
        RectF iconRect = new RectF(startX + padding, startY + padding, startX + size, startY + size);

        Paint paint = new Paint();
        paint.setColor(ResourceUtils.getColor(R.color.gray_color_31));

        int icon = isExpanded ? R.drawable.ic_collapse_gray : R.drawable.ic_expand_gray;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), icon);
        canvas.drawBitmap(bitmap, null, iconRect, paint);

        bitmap.recycle();

        expandTouchRect = new RectF(
                iconRect.left - DimenUnit.dpToPx(3),
                iconRect.top - DimenUnit.dpToPx(3),
                iconRect.right + DimenUnit.dpToPx(3),
                iconRect.bottom + DimenUnit.dpToPx(3)
        );
    }

    private boolean isExpandTouched(float x, float y) {
        return expandTouchRect != null && expandTouchRect.contains(x, y);
    }

    private boolean isGearTouched(float x, float y) {
        return gearTouchRect != null && gearTouchRect.contains(x, y);
    }

    private boolean isTooltipTouched(float x, float y) {
        return tooltipTouchRect != null && tooltipTouchRect.contains(x, y);
    }

    /**
     * Tests a 24dp square centered on each dot in list order, so where hit boxes overlap the
     * earliest reading wins. Returns -1 when no dot is hit or no data has been set; curve points
     * are never hit.
     */
    private int findTouchedIndex(float x, float y) {
        if (points == null) {
            return -1;
        }
        for (int i = 0; i < points.size(); i++) {
            Graphable p = points.get(i);
            int size = (int) DimenUnit.dpToPx(24);
            Point point = graphableToPoint(p);
            Rect pointRect = new Rect(point.x - size / 2, point.y - size / 2, point.x - size / 2 + size, point.y - size / 2 + size);
            if (pointRect.contains((int) x, (int) y)) {
                return i;
            }
        }

        return -1;
    }

    private void clearTouch() {
        touchedGraphable = null;
        tooltipTouchRect = null;
        invalidate();
    }

    private void setTouchedGraphable(Graphable p) {
        touchedGraphable = p;
        invalidate();
    }

    /**
     * Reads from the reading on each call, and computes the state from the value truncated to int
     * and the view's targetRange at call time.
     */
    private Graphable createGraphable(VitalReading r) {

        return new Graphable() {

            @Override
            public Calendar getDate() {
                return r.getStartedCalendar();
            }

            @Override
            public float getValue() {
                return r.getBloodGlucose();
            }

            @Override
            public BGMBloodGlucose.PercentState getState() {
                return BGMBloodGlucose.getPercentState((int) getValue(), targetRange);
            }

            @Override
            public VitalReading getReading() {
                return r;
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Handles only ACTION_DOWN. The checks are independent, so one tap can fire several
        // callbacks; for example, a dot under the tooltip both reports the tooltip reading and
        // moves the selection.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            int count = 0;
            if (isGearTouched(event.getX(), event.getY())) {
                listener.onGearClicked();
                count++;
            }

            if (isExpandTouched(event.getX(), event.getY())) {
                listener.onExpandClicked();
                count++;
            }

            if (isTooltipTouched(event.getX(), event.getY())) {
                listener.onTooltipClicked(touchedGraphable.getReading());
                count++;
            }

            int index = findTouchedIndex(event.getX(), event.getY());
            if (points != null && index >= 0 && index < points.size()) {
                setTouchedGraphable(points.get(index));
                count++;
            }

            // A tap that hits nothing closes the tooltip.
            if (count == 0) {
                clearTouch();
            }
        }

        return super.onTouchEvent(event);
    }

    public interface BloodGlucoseGraphViewListener {
        void onGearClicked();

        void onExpandClicked();

        void onTooltipClicked(VitalReading reading);
    }

    public void setListener(BloodGlucoseGraphViewListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores a null bloodGlucose, so the previous data stays. targetRange is stored before the
     * conversions because both return empty lists without it, and any selection is dropped because
     * the dots are rebuilt.
     */
    public void setData(BGMBloodGlucose bloodGlucose, BGMTargetRange targetRange, Calendar selectedDate, boolean isExpanded) {
        if (bloodGlucose == null) {
            return;
        }

        points = new ArrayList<>();

        this.targetRange = targetRange;
        this.bloodGlucose = bloodGlucose;
        this.isExpanded = isExpanded;
        this.selectedDate = selectedDate;
        touchedGraphable = null;
        tooltipTouchRect = null;

        points = toGraphables(bloodGlucose.getFlaggedReadings());
        lines = groupIntoLines(bloodGlucose.getUnflaggedReadings());

        invalidate();
    }
}
