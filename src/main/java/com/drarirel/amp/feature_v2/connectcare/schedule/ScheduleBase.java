/*
 * An empty abstract type with no state or methods.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule;

public abstract class ScheduleBase {

}
