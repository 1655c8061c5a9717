/*
 * An abstract class with no members, so any subclass gains no state or behavior from it.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week;

public abstract class WeekGraphBase {
}
