/*
 * Builds the fixed rows of the blood pressure reference table from string resources, in display
 * order: two HEADER rows followed by four INFO rows. Each INFO row combines a systolic and a
 * diastolic condition text, an operator string, a status text and a WellMetricsManager colour
 * constant, which the adapter passes to the chart. A new list is built on every call.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.BloodPressureInfoListItem;
import com.drarirel.amp.manager.WellMetricsManager;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureInfoPresenter implements BloodPressureInfoContract.Presenter {

	private Context context;
	private BloodPressureInfoContract.View view;

	public BloodPressureInfoPresenter(Context context, BloodPressureInfoContract.View view) {
		this.context = context;
		this.view = view;
	}

	@Override
	public List getItems() {

		// The raw list type matches the contract's getItems signature. Every element added is a
		// BloodPressureInfoListItem, which the adapter's typed field relies on.
		List items = new ArrayList();

		BloodPressureInfoListItem item;

		// HeaderViewHolder reads only the header text, so header rows set only type and header.
		item = BloodPressureInfoListItem.builder()
				.type(BloodPressureInfoListItem.Type.HEADER)
				.header(context.getString(R.string.blood_pressure_systolic_header))
				.build();

		items.add(item);

		item = BloodPressureInfoListItem.builder()
				.type(BloodPressureInfoListItem.Type.HEADER)
				.header(context.getString(R.string.blood_pressure_diastolic_header))
				.build();

		items.add(item);

		// INFO rows appear in the order listed, each pairing a status with its colour: green,
		// yellow, orange-red, then red.
		item = BloodPressureInfoListItem.builder()
				.type(BloodPressureInfoListItem.Type.INFO)
				.conditionType(context.getString(R.string.condition_and))
				.systolicCondition(context.getString(R.string.systolic_normal_condition))
				.diastolicCondition(context.getString(R.string.diastolic_normal_condition))
				.status(context.getString(R.string.systolic_status_normal))
				.colorStatus(WellMetricsManager.GREEN_COLOR)
				.build();

		items.add(item);

		item = BloodPressureInfoListItem.builder()
				.type(BloodPressureInfoListItem.Type.INFO)
				.conditionType(context.getString(R.string.condition_and))
				.systolicCondition(context.getString(R.string.systolic_elevated_condition))
				.diastolicCondition(context.getString(R.string.diastolic_elevatedl_condition))
				.status(context.getString(R.string.blood_pressure_elevated_status))
				.colorStatus(WellMetricsManager.YELLOW_COLOR)
				.build();

		items.add(item);

		// From this row on, the operator switches from the and resource to the or resource.
		item = BloodPressureInfoListItem.builder()
				.type(BloodPressureInfoListItem.Type.INFO)
				.conditionType(context.getString(R.string.condition_or))
				.systolicCondition(context.getString(R.string.systolic_stage_1_hypertension_condition))
				.diastolicCondition(context.getString(R.string.diastolic_stage_1_hypertension_condition))
				.status(context.getString(R.string.systolic_status_state_1_pre_hypertension))
				.colorStatus(WellMetricsManager.ORANGE_RED_COLOR)
				.build();

		items.add(item);

		item = BloodPressureInfoListItem.builder()
				.type(BloodPressureInfoListItem.Type.INFO)
				.conditionType(context.getString(R.string.condition_or))
				.systolicCondition(context.getString(R.string.systolic_stage_2_hypertension_condition))
				.diastolicCondition(context.getString(R.string.diastolic_stage_2_hypertension_condition))
				.status(context.getString(R.string.systolic_status_state_2_pre_hypertension))
				.colorStatus(WellMetricsManager.RED_COLOR)
				.build();

		items.add(item);

		return items;
	}
}
