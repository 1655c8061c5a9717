/*
 * Describes one step of a practice: its title and texts, its StepType, and the resources, inputs,
 * surveys and recommended tasks it offers. Lombok's @Builder generates the builder that sets these
 * fields. The class itself declares only getters, and each list getter returns the stored list as
 * is. Practice reads getResources when it collects or links Les Mills resources.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;

@Builder
public class PracticeStep implements Serializable {

    private int id;
    private int practiceId;
    private String stepTitle;
    private String stepDescription;
    private String reviveScheduleUrl;
    private String stepDescriptionExtended;
    private ShippingAddress shippingAddress;
    private StepType stepType;
    private UserScale userReviveScale;
    private List<Habit> recommendedTasks;
    private List<Resource> resources;
    private List<Input> inputs;
    private List<Survey> surveys;
    private int rating;



    public int getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }



    public List<Input> getInputs() {
        return inputs;
    }

    public List<Habit> getRecommendedTasks() {
        return recommendedTasks;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public String getReviveScheduleUrl() {
        return reviveScheduleUrl;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public String getStepDescription() {
        return stepDescription;
    }

    public String getStepDescriptionExtended() {
        return stepDescriptionExtended;
    }

    public String getStepTitle() {
        return stepTitle;
    }

    public StepType getStepType() {
        return stepType;
    }

    public List<Survey> getSurveys() {
        return surveys;
    }

    public UserScale getUserReviveScale() {
        return userReviveScale;
    }



    /**
     * Gson maps enum constants by name, so incoming values must match these lowercase, underscored
     * names exactly.
     */
    public enum StepType implements Serializable {
        information, question, survey, shipping_address, revive_scale_setup, revive_scale_measurement, revive_schedule_a_call
    }
}
