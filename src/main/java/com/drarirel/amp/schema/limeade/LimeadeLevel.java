/*
 * Describes one level in a points-based progression. It holds a point span from from_points to
 * to_points, a completion percentage, an integer status, reward details, date strings and a list
 * of criteria. getLevelStatus turns the integer status into a LevelStatus. getProgressPoint and
 * getRemainingPoint derive point counts from the span and percentage. Everything else is plain
 * storage under snake_case names.
 */
package com.drarirel.amp.schema.limeade;

import java.util.List;

public class LimeadeLevel {

    private String level_image;
    private String name;
    private int from_points;
    private int to_points;
    /**
     * getProgressPoint reads this as a percentage on a 0 to 100 scale.
     */
    private float percent_completed;
    private int level_order;
    private int status;
    private int reward_type;
    private String reward_text;
    private String level_completion_date;
    private String deadline_date;

    private List<LimeadeCriteria> criteria;

    public String getLevel_image() {
        return level_image;
    }

    public void setLevel_image(String level_image) {
        this.level_image = level_image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFrom_points() {
        return from_points;
    }

    public void setFrom_points(int from_points) {
        this.from_points = from_points;
    }

    public int getTo_points() {
        return to_points;
    }

    public void setTo_points(int to_points) {
        this.to_points = to_points;
    }

    public float getPercent_completed() {
        return percent_completed;
    }

    public void setPercent_completed(float percent_completed) {
        this.percent_completed = percent_completed;
    }

    public int getLevel_order() {
        return level_order;
    }

    public void setLevel_order(int level_order) {
        this.level_order = level_order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public String getReward_text() {
        return reward_text;
    }

    public void setReward_text(String reward_text) {
        this.reward_text = reward_text;
    }

    public String getLevel_completion_date() {
        return level_completion_date;
    }

    public void setLevel_completion_date(String level_completion_date) {
        this.level_completion_date = level_completion_date;
    }

    public String getDeadline_date() {
        return deadline_date;
    }

    public void setDeadline_date(String deadline_date) {
        this.deadline_date = deadline_date;
    }

    public void setLevelStatus(LevelStatus levelStatus) {

    }

    /**
     * Status 2 is CURRENT and 1 is FUTURE. Any other value, including 0 and negatives, is treated
     * as COMPLETED.
     */
    public LevelStatus getLevelStatus() {
        if(status == 2){
            return LevelStatus.CURRENT;
        }
        else if (status == 1){
            return LevelStatus.FUTURE;
        }
        else
            return LevelStatus.COMPLETED;
    }


    public enum LevelStatus {
        COMPLETED,
        CURRENT,
        FUTURE
    }

    public int getProgressPoint() {
        // The arithmetic runs in float because the percentage is a float, and the cast truncates
        // toward zero. For example, from 100, to 200 and 45 percent give 100 + 100 * 45 / 100 =
        // 145, while 33.3 percent gives 133.3, returned as 133.
        return (int) (from_points + ((to_points - from_points) * getPercent_completed() / 100));
    }

    public int getRemainingPoint() {
        // Continuing that example, 200 - 145 leaves 55. A percentage above 100 makes the result
        // negative.
        return getTo_points() - getProgressPoint();
    }

    public List<LimeadeCriteria> getCriteria() {
        return criteria;
    }

    public void setCriteria(List<LimeadeCriteria> criteria) {
        this.criteria = criteria;
    }
}
