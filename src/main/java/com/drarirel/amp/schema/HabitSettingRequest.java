package com.drarirel.amp.schema;

import lombok.AllArgsConstructor;

/**
 * Body of a habit setting update: the new recurrence.
 */
@AllArgsConstructor
public class HabitSettingRequest {
    private Recurrence recurrence;
}
