package com.drarirel.amp.schema;

/**
 * Request fields are only written through setters; any Integer or recurrence left unset stays
 * null.
 */
public class ActiveHabitRequest {
    private Integer pathId;
    private Integer practiceId;
    private Recurrence recurrence;

    public void setPathId(Integer pathId) {
        this.pathId = pathId;
    }

    public void setPracticeId(Integer practiceId) {
        this.practiceId = practiceId;
    }

    public void setRecurrence(Recurrence recurrence) {
        this.recurrence = recurrence;
    }
}
