/*
 * Hosts four category tiles and four ranking slots and makes itself the listener of every slot.
 * Tiles get tags 5 to 8, which ride on their draggable images and let an evicted or returned image
 * find its tile. Whenever a slot reports a drag end, this view checks whether all slots are full
 * and tells the ranking listener, which must be set first. getCategories reads ids in slot order.
 */
package com.drarirel.amp.uicomponent.pillar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Category;

import java.util.ArrayList;
import java.util.List;

public class PillarView extends FrameLayout implements PillarTargetItem.OnFillListener {

	private OnRankingListener onRankingListener;

	@BindView(R.id.healthSourceItem)
	PillarSourceItem healthSourceItem;

	@BindView(R.id.healthTargetItem)
	PillarTargetItem healthTargetItem;

	@BindView(R.id.moneySourceItem)
	PillarSourceItem moneySourceItem;

	@BindView(R.id.moneyTargetItem)
	PillarTargetItem moneyTargetItem;

	@BindView(R.id.growthSourceItem)
	PillarSourceItem growthSourceItem;

	@BindView(R.id.growthTargetItem)
	PillarTargetItem growthTargetItem;

	@BindView(R.id.contributionSourceItem)
	PillarSourceItem contributionSourceItem;

	@BindView(R.id.contributionTargetItem)
	PillarTargetItem contributionTargetItem;

	List<PillarSourceItem> arrSourceItem;

	List<PillarTargetItem> arrTargetItem;

	public PillarView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}

	private void initView() {
		View view = inflate(getContext(), R.layout.ranking_view_layout, null);
		addView(view);

		// Binding must follow addView so the bound ids are found inside the inflated layout.
		ButterKnife.bind(this);

		arrSourceItem = new ArrayList<>();
		arrTargetItem = new ArrayList<>();

		contributionSourceItem.setTagViews(5);
		healthSourceItem.setTagViews(6);
		moneySourceItem.setTagViews(7);
		growthSourceItem.setTagViews(8);

		healthTargetItem.setOnFillListener(this);
		moneyTargetItem.setOnFillListener(this);
		growthTargetItem.setOnFillListener(this);
		contributionTargetItem.setOnFillListener(this);

		arrSourceItem.add(healthSourceItem);
		arrSourceItem.add(moneySourceItem);
		arrSourceItem.add(growthSourceItem);
		arrSourceItem.add(contributionSourceItem);

		arrTargetItem.add(healthTargetItem);
		arrTargetItem.add(moneyTargetItem);
		arrTargetItem.add(growthTargetItem);
		arrTargetItem.add(contributionTargetItem);
	}

	/**
	 * Every tile is offered the view, but only the one with a matching tag takes it back.
	 */
	@Override
	public void onCategoryRemoved(View categoryView) {
		//return that category to its source item
		for (PillarSourceItem sourceItem : arrSourceItem) {
			sourceItem.acceptView(categoryView);
		}
	}

	@Override
	public void onDragCancelled() {
		//check full list of slots
		boolean isAllRankingFull = true;
		for (PillarTargetItem targetItem : arrTargetItem) {
			if (!targetItem.isFull()) {
				isAllRankingFull = false;
				break;
			}
		}

		// Every slot forwards its own drag-end event here, so one drag can call this several
		// times.
		onRankingListener.onSlotsFilled(isAllRankingFull);
	}

	/**
	 * Empties every full slot back to its tile, then reports the slots as not filled.
	 */
	public void returnAllCategories() {
		for (PillarTargetItem targetItem : arrTargetItem) {
			View categoryView = targetItem.detachCategoryView();
			if (categoryView != null) {
				for (PillarSourceItem sourceItem : arrSourceItem) {
					sourceItem.acceptView(categoryView);
				}
			}
		}

		onRankingListener.onSlotsFilled(false);
	}

	/**
	 * Order is health, money, growth, contribution. Every slot must hold a category, since
	 * getCategoryId reads the child at index 1.
	 */
	public List<Category> getCategories() {
		List<Category> categories = new ArrayList<>();

		for (PillarTargetItem targetItem : arrTargetItem) {
			Category category = new Category();
			category.setId(targetItem.getCategoryId());

			categories.add(category);
		}

		return categories;
	}

	public void setOnRankingListener(OnRankingListener onRankingListener) {
		this.onRankingListener = onRankingListener;
	}


	public interface OnRankingListener {
		void onSlotsFilled(boolean filled);
	}
}
