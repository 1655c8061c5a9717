/*
 * Holds an inactive habit's data, built through Lombok's @Builder, and converts it into a Habit.
 */
package com.drarirel.amp.schema;

import java.util.ArrayList;

import lombok.Builder;

@Builder
public class InActiveHabit {
    private int id;
    private String headerImage;
    private String instructions;
    private String instructionsExtended;
    private Template template;
    private ArrayList<Resource> resources ;
    private Recurrence recurrence;
    private boolean isActive;
    private int activeId;

    public int getActiveId() {
        return activeId;
    }

    /**
     * Copies fields into a new Habit with no recommended task, so the Habit's getters fall back to
     * these copied values. The template's name becomes the plain name, while the template itself
     * and activeId are not carried over. getTemplate must not return null here.
     */
    public Habit toHabit() {

        Habit habit = new Habit();
        habit.setId(getId());
        habit.setActive(isActive());
        habit.setRecommendedTask(null);
        habit.setHeaderImage(getHeaderImage());
        habit.setName(getTemplate().getName());
        habit.setDescription(getInstructions());
        habit.setResources(getResources());
        habit.setRecurrence(getRecurrence());
        habit.setInstructionsExtended(getInstructionsExtended());
        return habit;

    }

    public String getHeaderImage() {
        return headerImage;
    }

    public int getId() {
        return id;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getInstructionsExtended() {
        return instructionsExtended;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    public ArrayList<Resource> getResources() {
        return resources;
    }

    public Template getTemplate() {
        return template;
    }

    public boolean isActive() {
        return isActive;
    }

}
