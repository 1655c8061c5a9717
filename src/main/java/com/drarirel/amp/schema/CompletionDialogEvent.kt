/*
 * Wraps a nullable event type whose string value equals its name.
 */
package com.drarirel.amp.schema

class CompletionDialogEvent(val eventType: EventType?) {

    enum class EventType(var value: String) {
        LEVEL_NOTIFICATION("LEVEL_NOTIFICATION"),
        MILESTONE_NOTIFICATION("MILESTONE_NOTIFICATION");
    }
}
