/*
 * Pairs an Activity with an ActivityDetailItem.Type, and Lombok generates the getters, setters and
 * a builder over the two-argument constructor.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Activity;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ActivityInfoItem {

	public enum ViewType {

		TOP_BANNER,
		ACTIVITY

	}

	private Activity activity;
	/**
	 * Typed as ActivityDetailItem.Type, not the nested ViewType enum.
	 */
	private ActivityDetailItem.Type viewType;


	public ActivityInfoItem() {
	}

	@Builder
	public ActivityInfoItem(ActivityDetailItem.Type viewType, Activity activity){
		this.viewType = viewType;

		this.activity = activity;
	}

}
