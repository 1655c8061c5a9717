/*
 * A ranking slot that accepts a dragged category image into its frame. The frame counts as full at
 * exactly three children, with the category at index 1 and the active ranking label kept last.
 * Each drag start removes the dragged image from every slot. A drop replaces any current category
 * and reports the evicted one to the listener, and each drag end is also reported there.
 */
package com.drarirel.amp.uicomponent.pillar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class PillarTargetItem extends LinearLayout implements View.OnDragListener {

	private OnFillListener onFillListener;

	@BindView(R.id.tvRankingInActive)
	TextView tvRankingInActive;

	@BindView(R.id.tvRankingActive)
	TextView tvRankingActive;

	@BindView(R.id.flIconSource)
	FrameLayout flIconSource;

	public PillarTargetItem(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		initView(attrs, context);
	}

	private void initView(AttributeSet attrs, Context context) {
		View view = View.inflate(getContext(), R.layout.pilar_target_item_layout, null);
		addView(view);

		// Binding must follow addView so the ids are found inside the inflated layout.
		ButterKnife.bind(this);

		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PillarTargetItem);

			String ranking = typedArray.getString(0);

			tvRankingActive.setText(ranking);
			tvRankingInActive.setText(ranking);

			typedArray.recycle();
		}

		flIconSource.setOnDragListener(this);
	}

	public boolean isFull() {
		return flIconSource.getChildCount() == 3;
	}

	/**
	 * Requires a set listener, which receives the removed view.
	 */
	public void removeCategoryView() {
		View view = flIconSource.getChildAt(1);
		flIconSource.removeView(view);
		onFillListener.onCategoryRemoved(view);
	}

	@Nullable
	public View detachCategoryView() {
		if (!isFull()) {
			return null;
		}

		View view = flIconSource.getChildAt(1);
		flIconSource.removeView(view);
		tvRankingActive.setVisibility(GONE);

		return view;
	}

	/**
	 * Needs a category at index 1 whose tag is an int.
	 */
	public int getCategoryId() {
		return (int) flIconSource.getChildAt(1).getTag();
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {
		View view;
		final int action = event.getAction();

		switch (action) {
			case DragEvent.ACTION_DRAG_ENTERED:
			case DragEvent.ACTION_DRAG_LOCATION:
			case DragEvent.ACTION_DRAG_EXITED:
				break;

			case DragEvent.ACTION_DRAG_ENDED:
				if (onFillListener != null) {
					onFillListener.onDragCancelled();
				}
				break;

			// Every slot sees drag start, so the image leaves whichever slot held it, and that
			// slot hides its label once it is no longer full.
			case DragEvent.ACTION_DRAG_STARTED:
				view = (View) event.getLocalState();
				flIconSource.removeView(view);
				setStatus(false);
				break;

			// A full frame [first, category, label] becomes [first, label] after removal and
			// [first, label, new] after addView. setStatus(true) then moves the label back to the
			// end, leaving the new category at index 1.
			case DragEvent.ACTION_DROP:
				view = (View) event.getLocalState();
				if (isFull() && flIconSource.getChildCount() > 1) {
					//remove before add
					removeCategoryView();
				}

				flIconSource.addView(view);
				setStatus(true);
				break;
		}

		return true;
	}

	public void setOnFillListener(OnFillListener onFillListener) {
		this.onFillListener = onFillListener;
	}

	/**
	 * Removing then re-adding the label puts it last in the frame; it must have no other parent.
	 */
	public void setStatus(boolean status) {
		if (status) {
			tvRankingActive.setVisibility(VISIBLE);
			flIconSource.removeView(tvRankingActive);
			flIconSource.addView(tvRankingActive);
		} else {
			if (isFull()) {
				tvRankingActive.setVisibility(VISIBLE);
			} else {
				tvRankingActive.setVisibility(GONE);
			}
		}
	}

	public void setTagViews(int id) {
		setTag(id);
		flIconSource.setTag(id);
	}

	public interface OnFillListener {
		void onCategoryRemoved(View categoryView);

		void onDragCancelled();
	}
}
