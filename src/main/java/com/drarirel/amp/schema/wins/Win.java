/*
 * Record of one win: points, level counts, timestamps, a Vision and WinDetail content. No
 * constructor or setter assigns these fields, so only code that writes fields directly can fill
 * them.
 */
package com.drarirel.amp.schema.wins;

import com.drarirel.amp.schema.vision.Vision;

import java.util.List;

public class Win {

    private Vision vision;
    /**
     * totalLevel, currentLevel, rewards, updateAt, createAt and userId have no accessor in this
     * class.
     */
    private int totalLevel;
    private int currentLevel;
    private int totalPoint;
    private List<String> rewards;
    private String updateAt;
    private String createAt;
    private int userId;
    private int id;
    private String trackingDate;
    private int point;
    private WinDetail content;

    public WinDetail getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getPoint() {
        return point;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public String getTrackingDate() {
        return trackingDate;
    }

    public Vision getVision() {
        return vision;
    }

}
