/*
 * An immutable row for a blood pressure info list. Every field is set once through the constructor
 * that carries the Lombok builder annotation, and afterwards it is only read. Type tells a HEADER
 * row from an INFO row.
 */
package com.drarirel.amp.listitem;

import lombok.Builder;

public class BloodPressureInfoListItem {

	/**
	 * Kept as an int; this class never interprets it.
	 */
	private int colorStatus;
	private String header;
	private String status;
	private String conditionType;
	private String systolicCondition;
	private String diastolicCondition;
	private Type type;

	/**
	 * The builder maps each named property to this constructor, and any property it does not set
	 * becomes 0 or null.
	 */
	@Builder
	public BloodPressureInfoListItem(int colorStatus, String header, String status, String conditionType,
									 String systolicCondition,
									 String diastolicCondition, Type type) {
		this.colorStatus = colorStatus;
		this.header = header;
		this.status = status;
		this.conditionType = conditionType;
		this.systolicCondition = systolicCondition;
		this.diastolicCondition = diastolicCondition;
		this.type = type;

	}

	public int getColorStatus() {
		return colorStatus;
	}

	public String getConditionType() {
		return conditionType;
	}

	public String getDiastolicCondition() {
		return diastolicCondition;
	}

	public String getHeader() {
		return header;
	}

	public String getStatus() {
		return status;
	}

	public String getSystolicCondition() {
		return systolicCondition;
	}

	public Type getType() {
		return type;
	}

	/**
	 * HEADER and INFO are the only row kinds, and both use the same set of fields.
	 */
	public enum Type {

		HEADER,
		INFO
	}
}
