/*
 * A Serializable progress record holding a date, the group and user progress values, a rank and
 * how many share that rank.
 */
package com.drarirel.amp.listitem;

import java.io.Serializable;

public class ActivityProgress implements Serializable {

	/**
	 * These fields are package-private and have no setters, so they are filled only by code in
	 * this package or by deserialization.
	 */
	String date;
	int groupProgress;
	int ranking;
	int sameRanking;
	int userProgress;

	public String getDate() {
		return date;
	}

	public int getGroupProgress() {
		return groupProgress;
	}

	public int getRanking() {
		return ranking;
	}

	public int getSameRanking() {
		return sameRanking;
	}

	public int getUserProgress() {
		return userProgress;
	}

	/**
	 * Returns the same field as getRanking, so the two methods are interchangeable.
	 */
	public int getRank() {
		return ranking;
	}

	/** How many participants share this rank. */
	public int getTiedCount() {
		return sameRanking;
	}
}
