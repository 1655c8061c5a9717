/*
 * Empty abstract class that declares no members and no behavior.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.year;

public abstract class MoodYearGraphBase {
}
