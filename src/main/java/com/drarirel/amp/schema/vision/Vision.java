package com.drarirel.amp.schema.vision;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A saved vision: the statement, how confident the member is to reach it, and the points saving
 * it gave.
 */
@Getter
@Setter
public class Vision implements Serializable {
    private int id;
    private VisionContent content;
    private int confidence;
    private int count;
    private int points;
    private boolean completed;
    private String message;
    @SerializedName("incentive_detail")
    private String incentiveDetail;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("vision_detail")
    private VisionDetail visionDetail;

    /**
     * A new vision with the same values, so it can be changed without touching the original.
     */
    public static Vision copy(Vision vision) {
        Vision copy = new Vision();
        copy.id = vision.id;
        copy.content = vision.content;
        copy.confidence = vision.confidence;
        copy.count = vision.count;
        copy.points = vision.points;
        copy.completed = vision.completed;
        copy.message = vision.message;
        copy.incentiveDetail = vision.incentiveDetail;
        copy.createdAt = vision.createdAt;
        copy.visionDetail = vision.visionDetail;
        return copy;
    }

    /** The survey and history screens read the statement under these names. */
    public VisionContent getVisionContent() {
        return content;
    }

    public void setVisionContent(VisionContent content) {
        this.content = content;
    }

    public VisionContent getStatement() {
        return content;
    }

    public int getPoint() {
        return points;
    }

    /**
     * The vision a win was recorded against: its name and description.
     */
    @Getter
    public static class VisionDetail implements Serializable {
        private String name;
        private String description;
    }
}
