/*
 * Draws a horizontal bar split into equal-width colored segments, one per ResultBarData. Under
 * each segment's right edge it prints that segment's end value, except for the last segment. An
 * arrow bitmap marks the point that matches the current rank. The setters store the list and rank
 * and ask for a redraw; onDraw maps the rank to an x position in leftIcon and draws the arrow
 * there. The weigh-in flag hides labels and arrow.
 */
package com.drarirel.amp.uicomponent.resultbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class ResultBar extends View {

	private List<ResultBarData> resultBarDatas;
	public static final int DEFAULT_ALPHA = 255;
	private Paint paint = new Paint();
	private float rank=0;
	private Context context;
	private float leftIcon;
	private boolean isWeighIn;
	
	public ResultBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (resultBarDatas != null && !resultBarDatas.isEmpty()) {
			// Integer division, so up to size-1 pixels at the right stay unpainted; with height
			// 100 the segments span y 20 to 60.
			int ImgeWidth = getWidth()/resultBarDatas.size();
			int scalebarHight = getHeight()/5;
			int heightBar =getHeight()*3/5;
			paint.setStyle(Paint.Style.FILL);  
			paint.setAntiAlias(true); 	
			float rankInScale=0;
			int i,  preLeft=0;
			for(i=0; i<resultBarDatas.size(); i++){
				paint.setColor(resultBarDatas.get(i).getColor()); 
				int left = ImgeWidth*i;
				int right = ImgeWidth*(i+1);
                
                // Alpha is set after setColor because setColor also overwrites the paint's alpha
                // with the color's own.
                paint.setAlpha(resultBarDatas.get(i).getAlpha());
                canvas.drawRoundRect(new RectF(left, scalebarHight, right, heightBar),0, 0, paint); 
                if(!isWeighIn)
                {
                	paint.setColor(Color.BLACK);
                	paint.setTextSize(UiUtil.spToPx(12));
                	paint.setTypeface(Typeface.DEFAULT);
                	String txt=String.valueOf(resultBarDatas.get(i).getEndValue());
                	if(txt.endsWith(".0"))
                	{
                		txt=txt.replace(".0", "");
                	}
                	// The last segment gets no label, so no number is drawn at the view's right
                	// edge.
                	if(i== resultBarDatas.size()-1)
                	{
                		txt="";
                	}
                	
                	Rect bounds = new Rect();
                	paint.getTextBounds(txt, 0, txt.length(), bounds);
                	int textWith = bounds.width();
                	// The text is centered on the segment's right boundary, with its baseline 2px
                	// below four fifths of the view height.
                	canvas.drawText(txt, right-textWith/2f, scalebarHight+heightBar+2, paint);
                }
                
                
                // A rank on a shared boundary matches two segments, and the later one wins; if
                // none match, leftIcon keeps its value from the previous draw.
                if(rank<=resultBarDatas.get(i).getEndValue()&&rank>=resultBarDatas.get(i).getStartValue())
        		{
        			//rank between in i scale
        			ResultBarData rData = resultBarDatas.get(i);
        			rankInScale=rank-rData.getStartValue();
        			rankInScale=rankInScale*100/(rData.getEndValue()-rData.getStartValue());
        			// For i > 0 this is one segment width. Example: width 300, three segments,
        			// rank 15 in [10,20] of the second segment gives 50%, then 50px, then leftIcon
        			// 150.
        			int barWidth=left-preLeft;
        			leftIcon=rankInScale*barWidth/100;
        			// For the first segment, left and preLeft are both 0, so the width is taken
        			// from ImgeWidth instead.
        			if(i==0)
        			{
        				barWidth=ImgeWidth-preLeft;
        				leftIcon=rankInScale*barWidth/100;
        			}
                   
        			leftIcon=left+leftIcon;
        			
        		}
                preLeft=left;
            
            }
			if(!isWeighIn)
			{
				Bitmap iconArrow=  BitmapFactory.decodeResource(getResources(), R.drawable.icon_wellmetric_arrow);
				if(rank>=resultBarDatas.get(resultBarDatas.size()-1).getEndValue())
				{
					// A rank at or past the last end value places the arrow so its right edge
					// meets the view's edge.
					leftIcon=getWidth()- iconArrow.getWidth()/2f;
				}
				int imgWidth=iconArrow.getWidth()/2;
				int imgHeight=iconArrow.getHeight()/2;
				// The offsets reduce to about leftIcon minus half the arrow width, which centers
				// the arrow on the rank, with its top about 5dp below the view's top.
				canvas.drawBitmap(iconArrow, imgWidth-iconArrow.getWidth()/2f+leftIcon-imgWidth, imgHeight-iconArrow.getHeight()/2f+UiUtil.dpToPx(5), null);	
			}
			

		}

	}

	public void setRank(float rank) {
		this.rank = rank;
		postInvalidate();
	}

	public void setResultBarDatas(List<ResultBarData> resultBarDatas) {
		this.resultBarDatas = resultBarDatas;
		postInvalidate();
	}

	/**
	 * There is no invalidate here, so the change shows on the next redraw.
	 */
	public void setWeighIn(boolean isWeighIn) {
		this.isWeighIn = isWeighIn;
	}

}
