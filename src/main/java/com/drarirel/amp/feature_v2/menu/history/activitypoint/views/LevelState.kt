/*
 * Marker states, with captions drawn under each level circle.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

enum class LevelState(val text: String) {
    IN_PROGRESS("In Progress"),
    NOT_COMPLETED("Not Completed"),
    COMPLETED("Completed")
}
