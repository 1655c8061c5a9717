/*
 * Holds the data for one entry in a practice step list: a ContentType plus the practice, resource,
 * habit, input, survey, shipping and scale data that entry may show. Nothing in the class ties
 * contentType to which fields are set, so callers fill in the ones they need and the rest stay
 * null, false or 0. Instances come from the Lombok builder or one of the explicit constructors,
 * and Lombok adds a getter and setter for every field. A second set of accessors below maps other
 * names onto the same fields, so a write through one name is seen through all of them.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Input;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.UserScale;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class PracticeStepListItem {
    private String practiceTitle;
    private boolean practiceStandAlone;
    private int practiceOrder;
    /**
     * Because this field is named isShowReadMore, Lombok names its accessors isShowReadMore() and
     * setShowReadMore(). isExpanded and setExpanded read and write this same field.
     */
    private boolean isShowReadMore;
    private String reviveScheduleUrl;
    private String scaleMacAddress;
    private ContentType contentType;
    private PracticeStep practiceStep;
    private Resource resource;
    private Habit habit;
    private Input input;
    private Question question;
    private Survey survey;
    private ShippingAddress shippingAddress;
    private UserScale userReviveScale;
    private ScaleSyncData scaleSyncData;
    private List<Resource> watchItems;
    private List<Resource> listenItems;
    private List<Resource> otherResourceItems;
    private List<Habit> habitList;

    /**
     * Leaves every field at its default: objects and lists null, booleans false, practiceOrder 0.
     */
    public PracticeStepListItem(){}

    /**
     * Sets only these five fields. practiceTitle, the lists and the scale fields stay null,
     * practiceStandAlone and isShowReadMore stay false, and practiceOrder stays 0.
     */
    public PracticeStepListItem(ContentType contentType, PracticeStep practiceStep, Resource resource, Habit habit, Input input) {
        this.contentType = contentType;
        this.practiceStep = practiceStep;
        this.resource = resource;
        this.habit = habit;
        this.input = input;
    }

    public PracticeStepListItem(String practiceTitle, boolean practiceStandAlone, int practiceOrder, boolean isShowReadMore,
                                String reviveScheduleUrl, String scaleMacAddress, ContentType contentType, PracticeStep practiceStep,
                                Resource resource, Habit habit, Input input, Question question, Survey survey,
                                ShippingAddress shippingAddress, UserScale userReviveScale, ScaleSyncData scaleSyncData,
                                List<Resource> watchItems, List<Resource> listenItems, List<Resource> otherResourceItems,
                                List<Habit> habitList) {
        this.practiceTitle = practiceTitle;
        this.practiceStandAlone = practiceStandAlone;
        this.practiceOrder = practiceOrder;
        this.isShowReadMore = isShowReadMore;
        this.reviveScheduleUrl = reviveScheduleUrl;
        this.scaleMacAddress = scaleMacAddress;
        this.contentType = contentType;
        this.practiceStep = practiceStep;
        this.resource = resource;
        this.habit = habit;
        this.input = input;
        this.question = question;
        this.survey = survey;
        this.shippingAddress = shippingAddress;
        this.userReviveScale = userReviveScale;
        this.scaleSyncData = scaleSyncData;
        this.watchItems = watchItems;
        this.listenItems = listenItems;
        this.otherResourceItems = otherResourceItems;
        this.habitList = habitList;
    }

    /**
     * The class never checks that the filled fields match the chosen constant, so a RESOURCE item
     * with a null resource builds without error.
     */
    public enum ContentType {
        PRACTICE_HEADER,
        HEADER,
        SUMMARY,
        HABIT,
        RESOURCE,
        INPUT,
        INPUT_NUMERIC,
        HEARTBEAT,
        FULL_HEARTBEAT,
        SYNC_SCALE,
        REVIVE_SHIPPING_ADDRESS,
        REVIVE_SCALE_IMAGE,
        SCALE_TAKE_MEASUREMENT,
        SCALE_SCHEDULE
    }

    // The step screens read the fields under these names.

    public PracticeStep getStep() {
        return practiceStep;
    }

    public Question getSurveyQuestion() {
        return question;
    }

    public Input getInputField() {
        return input;
    }

    /**
     * Reads the same field as getInputField, so both names return the same Input.
     */
    public Input getVariable() {
        return input;
    }

    public List<Habit> getHabits() {
        return habitList;
    }

    public String getMacAddress() {
        return scaleMacAddress;
    }

    public String getScheduleRequest() {
        return reviveScheduleUrl;
    }

    /**
     * Reads the same field as getScheduleRequest, so setReviveScheduleUrl changes what both
     * return.
     */
    public String getCoachingUrl() {
        return reviveScheduleUrl;
    }

    public UserScale getUserScale() {
        return userReviveScale;
    }

    public UserScale getSyncScale() {
        return userReviveScale;
    }

    public ScaleSyncData getMeasurement() {
        return scaleSyncData;
    }

    /**
     * The list accessors return the stored list itself, not a copy, so changes a screen makes to
     * it show up in this item.
     */
    public List<Resource> getWatchResources() {
        return watchItems;
    }

    public List<Resource> getListenResources() {
        return listenItems;
    }

    public List<Resource> getResources() {
        return otherResourceItems;
    }

    public boolean isExpanded() {
        return isShowReadMore;
    }

    public void setExpanded(boolean expanded) {
        this.isShowReadMore = expanded;
    }
}
