package com.drarirel.amp.manager.eventtracker;

import java.util.Map;

/**
 * One analytics backend. EventTrackerManager asks each tracker of an event to build its properties
 * and then to send them.
 */
public interface EventTracker {

    Map<String, Object> buildEventProperties(EventTrackerConstant.EventCategory category, Map<String, ?> eventParams, boolean forced);

    void trackEvent(String eventName, Map<String, Object> eventProperties, boolean forced);
}
