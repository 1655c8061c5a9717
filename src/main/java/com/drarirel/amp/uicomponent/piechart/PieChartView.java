/*
 * Draws a square ring chart whose slices run clockwise from the top, each with an optional icon.
 * onDraw draws one ring segment per slice and stores its path and region on the slice. It then
 * gathers icon centres, rotates them about the chart centre to clear a top margin and each other,
 * and draws each icon scaled to a fixed square. The setters request a redraw.
 */
package com.drarirel.amp.uicomponent.piechart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

	private List<PieChartData> slices = new ArrayList<>();

	private Paint paint = new Paint();
	private Path path = new Path();
	private int thickness = UiUtil.dpToPx(15);
	// 5 degrees in radians
	private static double offsetangle = 0.08726646259971647;
	private static float marginTopCircle = UiUtil.dpToPx(20);
	private static int iconSize = UiUtil.dpToPx(40);

	public PieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Stretches the source to exactly w by h, scaling each axis separately about the centre, so
	 * aspect ratio is not kept: an 80 by 40 source into 40 by 40 uses scales 0.5 and 1.
	 */
	public Bitmap fitBitmap(Bitmap unscaledBitmap, int w, int h) {
		Bitmap scaledBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		final float widthScale = (float) w / unscaledBitmap.getWidth();
		final float heightScale = (float) h / unscaledBitmap.getHeight();

		final float middleX = w / 2f;
		final float middleY = h / 2f;
		final Matrix matrix = new Matrix();
		matrix.setScale(widthScale, heightScale, middleX, middleY);

		final Canvas canvas = new Canvas(scaledBitmap);
		canvas.setMatrix(matrix);
		canvas.drawBitmap(unscaledBitmap, middleX - unscaledBitmap.getWidth() / 2f,
				middleY - unscaledBitmap.getHeight() / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));

		return scaledBitmap;
	}

	/**
	 * A shared top-left corner counts as overlap, even for two empty rects at one spot; otherwise
	 * the intersection area must be positive, so rects that only touch edges are apart. For
	 * (0,0,40,40) and (30,10,70,50) the intersection is 10 by 30, so the result is true.
	 */
	boolean rectsOverlap(Rect a, Rect b) {
		if (a.left == b.left && a.top == b.top) return true;
		return Math.max(0, Math.min(a.right, b.right) - Math.max(a.left, b.left))
			* Math.max(0, Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top)) > 0;
	}

	/**
	 * Screen y grows downward, so a positive angle turns the point clockwise on screen: (1,0)
	 * about (0,0) by π/2 becomes (0,1).
	 */
	PointF rotatePoint(PointF origin, double angle, PointF point) {
		double sin = Math.sin(angle);
		double cos = Math.cos(angle);
		return new PointF((float) (cos * (point.x - origin.x) - sin * (point.y - origin.y) + origin.x), (float) (sin * (point.x - origin.x) + cos * (point.y - origin.y) + origin.y));
	}

	public List<PieChartData> getSlices() {
		return slices;
	}

	public int getThickness() {
		return thickness;
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		canvas.drawColor(Color.TRANSPARENT);

		paint.reset();
		paint.setAntiAlias(true);
		path.reset();

		// Geometry comes from the width only. For width 400 at one pixel per dp and thickness 15,
		// y is 198, the outer radius 138, the inner radius 123 and the centre (200,158).
		float x = (getWidth() / 2f);
		float y = (getWidth() / 2f) - 2;
		float rect = y - UiUtil.dpToPx(60);
		float innerRect = rect - thickness;
		int total = 0;
		for (PieChartData data : slices) {
			total += data.getValue();
		}
		float centerX = getWidth()/2f;
		float centerY = rect+UiUtil.dpToPx(20);
		float lastAngle = 270;

		/*
			Draw slice of chart
		 */
		List<PointF> iconPoints = new ArrayList<>();
		List<Bitmap> icons = new ArrayList<>();
		int size = 0;
		for (PieChartData data : slices) {
			Path path = new Path();
			paint.setColor(data.getColor());

			float angle = data.getValue() / total * 360f;

			RectF rectMid = new RectF(x - rect, centerY - rect, x + rect, centerY + rect);
			RectF rectInner = new RectF(x - innerRect, centerY - innerRect, x + innerRect, centerY + innerRect);

			// Arc angles run clockwise from three o'clock, so 270 is the top. Each segment is the
			// outer arc from 2 degrees past the slice start, then the inner arc back, which leaves
			// a 2-degree gap before every slice.
			float angleOffset = 2;
			path.arcTo(rectMid, lastAngle+angleOffset, angle-angleOffset);
			path.arcTo(rectInner, (lastAngle + angleOffset) + (angle - angleOffset), -angle+angleOffset);
			path.close();

			data.setPath(path);
			// Every slice gets the same region, the outer circle's bounding square.
			Region region = new Region((int) (x - rect), (int) (centerY - rect), (int) (x + rect), (int) (centerY + rect));

			data.setRegion(region);

			canvas.drawPath(path, paint);

			Bitmap icon = data.getIcon();
			size = iconSize;
			if(icon!=null) {
				// With the numbers above, r is 160.5, so a 90-degree first slice puts its icon
				// centre near (313.5, 44.5).
				double angleMid = (lastAngle + angle / 2f) * 2 * Math.PI / 360;
				double r = (innerRect + y) / 2;
				double offsetAngle = offsetangle;
				float iconX = x + (float) (r * Math.cos(angleMid));
				PointF position = new PointF(iconX, centerY + (float) (r * Math.sin(angleMid)));
				if (position.y < marginTopCircle) {
					if (iconX < centerX) {
						offsetAngle = -offsetAngle;
					}
					// An icon above the margin turns away from the top, counterclockwise if it
					// started left of centre. It turns in growing steps of 5, 10, 15 degrees until
					// it clears the margin.
					while (position.y < marginTopCircle) {
						PointF centerCirclePos = new PointF(centerX, centerY);
						position = rotatePoint(centerCirclePos, offsetAngle, position);
						if (iconX < centerX) {
							offsetAngle -= offsetangle;
						} else {
							offsetAngle += offsetangle;
						}
					}
				}
				// Only slices with an icon add a point, each beside its icon.
				iconPoints.add(position);
				icons.add(icon);
			}

			lastAngle += angle;
		}
		/*
			Check icon overlap
		 */
		List<Integer> a = new ArrayList<>();
		for(int i=0;i<iconPoints.size();i++) {
			a.add(-1);
		}
		// For each pair i<j, the later icon turns a constant 5 degrees per step until its box
		// clears the earlier one. The moved point is kept for later pairs. Boxes are anchored at
		// the point rather than centred, but both shift equally, so the overlap results match the
		// centred drawing.
		for(int i=0;i< iconPoints.size()-1;i++) {
			PointF p1 = iconPoints.get(i);
			Rect r1 = new Rect((int)p1.x,(int)p1.y,(int)p1.x+size,(int)p1.y+size);
			for(int j=i+1;j<iconPoints.size();j++) {
				PointF p2 = iconPoints.get(j);
				Rect r2 = new Rect((int) p2.x, (int) p2.y, (int) p2.x + size, (int) p2.y + size);
				double offsetAngle = offsetangle;
				if(p2.x<centerX) {
					offsetAngle = -offsetAngle;
				}
				while(rectsOverlap(r1, r2)) {
					a.set(i,j);
					PointF centerCirclePos = new PointF(centerX, centerY);
					p2 = rotatePoint(centerCirclePos, offsetAngle, p2);
					r2 = new Rect((int) p2.x, (int) p2.y, (int) p2.x + size, (int) p2.y + size);
					iconPoints.set(j,p2);
				}
			}
		}
		// Each recorded pair swaps points, so icon i and icon a[i] draw at each other's positions.
		// Swaps run in index order, so a later swap can move a point again.
		for(int i=0;i<a.size();i++) {
			if(a.get(i)>=0) {
				PointF tmp = iconPoints.get(i);
				iconPoints.set(i,iconPoints.get(a.get(i)));
				iconPoints.set(a.get(i),tmp);
			}
		}
		for(int i=0;i<iconPoints.size();i++) {
			PointF position = iconPoints.get(i);

			Bitmap icon = icons.get(i);
			Bitmap resizeIcon = fitBitmap(icon,size,size);
			canvas.drawBitmap(resizeIcon, position.x-size/2f, position.y-size/2f, null);
		}
	}

	/**
	 * Both sides take the smaller offered size whatever the spec modes: 1080 by 600 gives 600 by
	 * 600.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec),MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(size, size );
	}

	/**
	 * The caller's list is kept as is and returned by getSlices, so edits to it show on the next
	 * draw. postInvalidate may be called off the UI thread.
	 */
	public void setSlices(List<PieChartData> slices) {
		this.slices = slices;
		postInvalidate();
	}

	public void setThickness(int thickness) {
		this.thickness = thickness;
		postInvalidate();
	}
}
