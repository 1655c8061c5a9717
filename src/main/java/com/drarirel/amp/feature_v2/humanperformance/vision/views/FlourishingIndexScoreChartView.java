/*
 * Draws a six-sector hexagon chart in which each sector is a triangle from the centre to two
 * adjacent corners, shrunk toward the centre by one model's ratio and filled with that model's
 * colour. setData and setBackgroundColor store their input and invalidate. onDraw then derives the
 * corners from the view size and builds each sector with interpolatePoint and createSegmentPath.
 * Last, it draws three lines through the centre in the background colour to separate the sectors.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class FlourishingIndexScoreChartView extends View {

    private int backgroundColor;
    private List<FlourishingIndexScoreModel> data;

    public FlourishingIndexScoreChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        backgroundColor = ResourceUtils.getColor(R.color.white);
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // DRAW
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    private Path createSegmentPath(Point center, Point a, Point b) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // If any corner is null, which interpolatePoint returns for an out-of-range ratio, the
        // path stays empty and that sector draws nothing.
        if(center != null && a != null && b != null) {
            path.lineTo(center.x, center.y);
            path.lineTo(a.x, a.y);
            path.lineTo(b.x, b.y);
            path.lineTo(center.x, center.y);
        }
        path.close();
        return path;
    }

    private Point interpolatePoint(Point a, Point b, float ratio) {
        // Rejects ratios outside 0 to 1, and also NaN, because every comparison with NaN is false;
        // a model with max 0 and score 0 gives 0/0f = NaN, so its sector is skipped.
        if(!(ratio >= 0 && ratio <= 1)) return null;
        float invertedRatio = 1 - ratio;
        // Each product is truncated on its own; ratio 0.5 from (200,150) to (200,0) gives x = 100
        // + 100 = 200 and y = 75 + 0 = 75.
        int x = (int) (invertedRatio * a.x) + (int) (ratio * b.x);
        int y = (int) (invertedRatio * a.y) + (int) (ratio * b.y);
        return new Point(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Needs at least six models, and only indices 0 to 5 are read.
        if(data == null || data.size() < 6) return;

        // The hexagon fits the smaller side: for a 400 by 300 view, d = 300, r = 150 and w =
        // (int)(150 * cos 30°) = 129, the horizontal distance of the side corners from the centre.
        int d = getWidth() < getHeight() ? getWidth() : getHeight();
        int r = d / 2;
        int w = (int) (r * Math.cos(30*(Math.PI/180)));

        Point center = new Point(getWidth()/2, r);

        // Corners run anticlockwise from the top; in the 400 by 300 example they are t (200,0), a
        // (71,75), b (71,225), l (200,300), c (329,225) and d1 (329,75), with r/2*3 computed as
        // 75*3.
        Point t = new Point(center.x, 0);
        Point a = new Point(center.x - w, r/2);
        Point b = new Point(center.x - w, r/2*3);
        Point l = new Point(center.x, r*2);
        Point c = new Point(center.x + w, r/2*3);
        Point d1 = new Point(center.x + w, r/2);

        // Going round from the top-left sector, the models are placed in index order 2, 4, 3, 1,
        // 5, 0, so list position does not follow angular position.
        FlourishingIndexScoreModel item2 = data.get(2);
        Point t2 = interpolatePoint(center, t, item2.getRatio());
        Point a2 = interpolatePoint(center, a, item2.getRatio());
        Path p = createSegmentPath(center, t2, a2);
        Paint paint = new Paint();
        paint.setColor(item2.getColor());
        canvas.drawPath(p, paint);

        FlourishingIndexScoreModel item4 = data.get(4);
        Point a4 = interpolatePoint(center, a, item4.getRatio());
        Point b4 = interpolatePoint(center, b, item4.getRatio());
        p = createSegmentPath(center, a4, b4);
        paint.setColor(item4.getColor());
        canvas.drawPath(p, paint);

        FlourishingIndexScoreModel item3 = data.get(3);
        Point b3 = interpolatePoint(center, b, item3.getRatio());
        Point l3 = interpolatePoint(center, l, item3.getRatio());
        p = createSegmentPath(center, b3, l3);
        paint.setColor(item3.getColor());
        canvas.drawPath(p, paint);

        FlourishingIndexScoreModel item1 = data.get(1);
        Point l1 = interpolatePoint(center, l, item1.getRatio());
        Point c1 = interpolatePoint(center, c, item1.getRatio());
        p = createSegmentPath(center, l1, c1);
        paint.setColor(item1.getColor());
        canvas.drawPath(p, paint);

        FlourishingIndexScoreModel item5 = data.get(5);
        Point c5 = interpolatePoint(center, c, item5.getRatio());
        Point d5 = interpolatePoint(center, d1, item5.getRatio());
        p = createSegmentPath(center, c5, d5);
        paint.setColor(item5.getColor());
        canvas.drawPath(p, paint);

        FlourishingIndexScoreModel item0 = data.get(0);
        Point d0 = interpolatePoint(center, d1, item0.getRatio());
        Point t0 = interpolatePoint(center, t, item0.getRatio());
        p = createSegmentPath(center, d0, t0);
        paint.setColor(item0.getColor());
        canvas.drawPath(p, paint);

        // Each separator runs from a corner to the opposite corner through the centre, stroked at
        // size_4.
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(ResourceUtils.getDimension(R.dimen.size_4));
        canvas.drawLine(t.x, t.y, l.x, l.y, paint);
        canvas.drawLine(a.x, a.y, c.x, c.y, paint);
        canvas.drawLine(b.x, b.y, d1.x, d1.y, paint);
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // PUBLIC FUNCTIONS
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setData(List<FlourishingIndexScoreModel> data) {
        this.data = data;
        invalidate();
    }
}
