/*
 * Records one dated tracker entry with a double value and an id. isCompleted treats any Value
 * other than exactly 0.0 as completed, so 0.1 counts, and so does a negative value.
 */
package com.drarirel.amp.schema.challenge;

import java.io.Serializable;

public class ChallengeTrackerProgress implements Serializable{
	private String Date;
	private double Value;
	private int Id;
	
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public double getValue() {
		return Value;
	}
	public void setValue(double value) {
		Value = value;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public boolean isCompleted(){
		return Value != 0.0;
	}
}
