/*
 * Holds one score entry with a colour, an icon, a title, a nullable point value and a maximum, and
 * derives display values from them.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.views;

import java.io.Serializable;

public class FlourishingIndexScoreModel implements Serializable {
    private int color;
    private int icon;
    private int max;
    private Integer point;

    private String title;

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * A null point counts as 0 here, while getScoreText shows it as "- -".
     */
    public int getScore() {
        return point == null ? 0 : point;
    }

    public String getScoreText() {
        return point != null ? point.toString() : "- -";
    }

    /**
     * Score over max as a float, so 7 of 10 gives 0.7; a max of 0 yields Infinity or NaN instead
     * of throwing.
     */
    public float getRatio() {
        return getScore() / (float) max;
    }

    public Integer getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
