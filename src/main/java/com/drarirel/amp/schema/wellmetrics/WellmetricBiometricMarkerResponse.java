/*
 * Response listing the content linked to one biometric marker. The JSON keys "topics" and "tasks"
 * fill paths and habits; id and name are parsed but have no getters.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WellmetricBiometricMarkerResponse {

	private int id;

	private String name;
	@SerializedName("topics")
	private List<Path> paths;

	@SerializedName("tasks")
	private List<Habit> habits;

	private List<Practice> practices;
	
	public List<Habit> getHabits() {
		return habits;
	}
	
	public List<Path> getPaths() {
		return paths;
	}

	public List<Practice> getPractices() {
		return practices;
	}
}
