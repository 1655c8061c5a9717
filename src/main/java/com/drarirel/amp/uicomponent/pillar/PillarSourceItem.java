/*
 * A category tile in the ranking widget: it shows a gray image and a draggable active image inside
 * a frame, plus the category name. Images, colours and name come from styled attributes, and both
 * listeners are set only when attributes are given. Touching the active image starts a drag that
 * carries that image as local state. On drag start, the tile drops the image if it began the drag.
 * When any drag ends, acceptView puts an orphaned image back if its tag matches the frame's.
 */
package com.drarirel.amp.uicomponent.pillar;

import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarirel.amp.R;

public class PillarSourceItem extends LinearLayout implements View.OnDragListener {

	private ImageView imgCategoryGray;
	private ImageView imgCategoryActive;
	private TextView tvCategoryName;
	private FrameLayout flIconSource;


	private int imgResourceCategoryInActive, imgResourceCategoryActive;
	private ColorStateList categoryColorActive, categoryColorInActive;

	/**
	 * Set on touch down, cleared on exit, drop or end, and read on drag start to tell whether this
	 * tile began the drag.
	 */
	private boolean isDragging = false;

	private String categoryName;

	public PillarSourceItem(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		initView(attrs, context);
	}

	private void initView(AttributeSet attrs, Context context) {
		View view = View.inflate(getContext(), R.layout.pillar_source_item_layout, null);
		addView(view);

		imgCategoryGray = view.findViewById(R.id.imgCategoryGray);
		imgCategoryActive = view.findViewById(R.id.imgCategoryActive);
		tvCategoryName = view.findViewById(R.id.tvCategoryName);
		flIconSource = view.findViewById(R.id.flIconSource);

		//get all custom attrs
		if (attrs != null) {
			// Attributes are read by raw index: 4 gray image, 2 active image, 0 active colour, 1
			// inactive colour, 5 name.
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PillarSourceItem);

			imgResourceCategoryInActive = typedArray.getResourceId(4, 0);
			setImageResourceGray(imgResourceCategoryInActive);

			imgResourceCategoryActive = typedArray.getResourceId(2,0);
			setImageResourceActive(imgResourceCategoryActive);

			categoryColorActive = typedArray.getColorStateList(0);
			setTextColor(categoryColorActive);
			categoryColorInActive = typedArray.getColorStateList(1);
			categoryName = typedArray.getString(5);

			setText(categoryName);
			setText(categoryName);

			typedArray.recycle();

			flIconSource.setOnDragListener(this);
			imgCategoryActive.setOnTouchListener(new MyTouchListener());
		}
	}

	/**
	 * Re-adds view only when it has no parent and its tag equals this frame's tag. Tags are boxed
	 * ints from setTagViews, so equals compares values. Offering one view to every tile therefore
	 * returns a view tagged 6 only to the tile whose frame is tagged 6.
	 */
	public void acceptView(View view) {
		if (view != null) {
			ViewGroup owner = (ViewGroup) view.getParent();
			if (owner == null
				&& view.getTag() != null
				&& flIconSource.getTag() != null
				&& view.getTag().equals(flIconSource.getTag())) {

				//re-add if owner null
				flIconSource.addView(view);
				//set active
				tvCategoryName.setTextColor(categoryColorActive);
			}
		}
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {
		final int action = event.getAction();

		switch (action) {
			case DragEvent.ACTION_DRAG_ENTERED:
			case DragEvent.ACTION_DRAG_LOCATION:
				break;

			case DragEvent.ACTION_DRAG_ENDED:
				isDragging = false;
				acceptView((View) event.getLocalState());
				break;

			case DragEvent.ACTION_DRAG_STARTED:
				if (isDragging) {
					//remove view from parent and set status
					setStatus(false);
				}
				break;

			case DragEvent.ACTION_DRAG_EXITED:
				isDragging = false;
				break;

			case DragEvent.ACTION_DROP:
				isDragging = false;
				break;
		}

		// Returning true, including for drag started, keeps this listener receiving the rest of
		// the drag's events, drag ended among them.
		return true;
	}

	public void setImageResourceActive(int imageResource) {
		imgCategoryActive.setImageResource(imageResource);
	}

	public void setImageResourceGray(int imageResource) {
		imgCategoryGray.setImageResource(imageResource);
	}

	/**
	 * Adding the active image needs it detached first, since addView throws when a view already
	 * has a parent; removing it is harmless when it is not a child.
	 */
	public void setStatus(boolean isActive) {
		if (!isActive) {
			tvCategoryName.setTextColor(categoryColorInActive);
			flIconSource.removeView(imgCategoryActive);
		} else {
			flIconSource.addView(imgCategoryActive);
			tvCategoryName.setTextColor(categoryColorActive);
		}
	}

	/**
	 * The draggable image and the frame share one tag so acceptView can match them later.
	 */
	public void setTagViews(int id) {
		imgCategoryActive.setTag(id);
		flIconSource.setTag(id);
	}

	public void setText(String str) {
		tvCategoryName.setText(str);
	}

	public void setTextColor(ColorStateList color) {
		tvCategoryName.setTextColor(color);
	}

	/**
	 * Only touch down starts a drag. The empty clip data carries nothing, the dragged view travels
	 * as local state, and flags 0 keep the drag within the app's own windows.
	 */
	private final class MyTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				ClipData data = ClipData.newPlainText("", "");
				View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
				view.startDragAndDrop(data, shadowBuilder, view, 0);
				isDragging = true;
				return true;
			} else {
				return false;
			}
		}
	}
}
