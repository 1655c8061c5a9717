/*
 * A row for a habit discovery list that is either a banner or a habit, according to its ViewType.
 * Each constructor fills only its own payload.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Habit;

public class HabitDiscoverListItem {

	public enum ViewType {

		HABIT,
		BANNER

	}

	private ViewType viewType;
	private BannerListItem bannerListItem;
	private Habit habit;

	/**
	 * habit stays null for rows built this way.
	 */
	public HabitDiscoverListItem(ViewType viewType, BannerListItem bannerListItem){
		this.viewType = viewType;

		this.bannerListItem = bannerListItem;
	}

	/**
	 * bannerListItem stays null for rows built this way.
	 */
	public HabitDiscoverListItem(ViewType viewType, Habit habit){
		this.viewType = viewType;

		this.habit = habit;
	}

	public BannerListItem getBannerListItem() {
		return bannerListItem;
	}

	public Habit getHabit() {
		return habit;
	}

	public ViewType getViewType() {
		return viewType;
	}
}
