/*
 * A row for a habit list that is one of three kinds. A HABIT row carries a Habit and its
 * selection. A HEADER row carries either a date group or a title, depending on which constructor
 * is used. An ACTIONBUTTON row is built from the same constructors. Only the payload chosen by the
 * constructor is non-null.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitGroupedByDate;
import com.drarirel.amp.schema.Path;

public class HabitListItem {

	public enum ViewType {

		HABIT,
		HEADER,
		ACTIONBUTTON

	}

	private ViewType viewType;
	/**
	 * The only mutable state after construction, changed through setSelected.
	 */
	private boolean isSelected;
	/**
	 * Declared but set by none of the constructors, so it is always null.
	 */
	private Path path;
	private Habit habit;
	private HabitGroupedByDate habitGroup;
	private String title;

	public ViewType getViewType() {
		return viewType;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public HabitListItem(ViewType viewType, Habit habit, boolean isSelected){
		this.viewType = viewType;
		this.habit = habit;
		this.isSelected = isSelected;
	}

	/**
	 * A grouped row starts unselected, and its habit and title stay null.
	 */
	public HabitListItem(ViewType viewType, HabitGroupedByDate habitGroup){
		this.viewType = viewType;
		this.habitGroup = habitGroup;
		isSelected = false;
	}

	/**
	 * A titled row starts unselected, and its habit and habitGroup stay null.
	 */
	public HabitListItem(ViewType viewType, String title){
		this.viewType = viewType;
		this.isSelected = false;
		this.title = title;
	}

	public Habit getHabit() {
		return habit;
	}

	public HabitGroupedByDate getHabitGroup() {
		return habitGroup;
	}

	public String getTitle() {
		return title;
	}
}
