/*
 * Declares an abstract class with no fields, constructors or methods.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.month;

public abstract class MoodMonthGraphBase {
}
