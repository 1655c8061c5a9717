/*
 * A row model for an activity list. viewType selects the layout, and the row can carry a single
 * Activity, a list of activities and the completed activities. Lombok generates getters, setters
 * and a builder over the full constructor.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Activity;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ActivityListItem {

	private Activity activity;
	private List<Activity> activityList;
	private List<Activity> completedActivities;

	private ViewType viewType;
	/**
	 * Defaults to false both with the no-argument constructor and when the builder never sets it.
	 */
	private boolean noEnroll;

	public ActivityListItem() {
	}

	@Builder
	public ActivityListItem(ViewType viewType, Activity activity, List<Activity> activityList,
							List<Activity> completedActivities, boolean noEnroll){
		this.viewType = viewType;

		this.activity = activity;
		this.activityList = activityList;
		this.completedActivities = completedActivities;
		this.noEnroll = noEnroll;
	}

	public enum ViewType {

		TOP_BANNER,
		EMPTY,
		PROGRESS,
		ACTIVITY_LIST

	}

}
