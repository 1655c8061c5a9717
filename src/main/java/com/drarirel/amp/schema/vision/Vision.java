package com.drarirel.amp.schema.vision;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.Gson;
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
    @SerializedName("total_point")
    private int totalPoint;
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
        Gson gson = new Gson();
        copy.content = gson.fromJson(gson.toJson(vision.content), VisionContent.class);
        copy.confidence = vision.confidence;
        copy.count = vision.count;
        copy.points = vision.points;
        copy.totalPoint = vision.totalPoint;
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

    /**
     * The statement as one sentence: "I want to <goal> because <reason>". Empty when the member
     * has not written one.
     */
    public String getStatement() {
        if (!hasStatement()) {
            return "";
        }
        return ResourceUtils.getString(R.string.vision_text_i_want_to) + " " + content.getGoal() + " "
                + ResourceUtils.getString(R.string.vision_text_because) + " " + content.getReason();
    }

    public String getText() {
        return getStatement();
    }

    public boolean hasStatement() {
        return content != null && StringUtil.isNotEmpty(content.getGoal());
    }

    public boolean isFilled() {
        return hasStatement();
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
