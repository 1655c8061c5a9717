/*
 * Serializable model of one challenge, combining text, dates, reward, target and progress values.
 * Apart from plain accessors, only getRewardFormat computes anything. Several field names keep the
 * response's own spelling (image_url, StartDate), and under Gson's default naming that spelling is
 * what binds each field to its JSON key.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.apptype.ChallengeFrequencyType;
import com.drarirel.amp.apptype.ChallengeTypeEnum;
import com.drarirel.amp.schema.Reward;

import java.io.Serializable;

public class Challenge implements Serializable {

    private String title;
    private String text;
    private String image_url;
    private String strategy_text;
    /**
     * The numeric types are mixed: target and the two totals are long, weeklyProgress is an int
     * and currentProgress is a double. Dividing an int or long by target truncates unless one side
     * is cast to double, so 3 / 4 gives 0.
     */
    private long target;
    /**
     * Capitalized to match the response key, and wrapped by getStartDate and setStartDate under
     * the usual accessor names. Both dates stay as unparsed strings.
     */
    private String StartDate;
    private String EndDate;
    private int status;
    private int type;
    private String targetUrl;
    private int id;
    private Reward reward;
    private String htmlDescription;
    private int weeklyProgress;
    /**
     * The typed classifications sit beside the raw int type and status. Nothing in this class
     * derives one from the other, so whoever builds the object must set them through their
     * setters.
     */
    private ChallengeTypeEnum challengeTypeEnum;
    private ChallengeFrequencyType challengeFrequencyType;
    private long totalValue;
    private long totalTeamValue;
    private double currentProgress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getStrategy_text() {
        return strategy_text;
    }

    public void setStrategy_text(String strategy_text) {
        this.strategy_text = strategy_text;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public long getTarget() {
        return target;
    }

    public void setTarget(long target) {
        this.target = target;
    }

    public int getWeeklyProgress() {
        return weeklyProgress;
    }

    public void setWeeklyProgress(int weeklyProgress) {
        this.weeklyProgress = weeklyProgress;
    }

    /**
     * Joins the reward's value and type with one space, so a value of 50 and a type of points
     * gives "50 points". %d needs getValue to return an integral number, or String.format throws
     * IllegalFormatConversionException. A null reward throws NullPointerException.
     */
    public String getRewardFormat() {
        return String.format("%d %s", reward.getValue(), reward.getType());
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ChallengeTypeEnum getChallengeTypeEnum() {
        return challengeTypeEnum;
    }

    public void setChallengeTypeEnum(ChallengeTypeEnum challengeTypeEnum) {
        this.challengeTypeEnum = challengeTypeEnum;
    }

    public long getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(long totalValue) {
        this.totalValue = totalValue;
    }

    public long getTotalTeamValue() {
        return totalTeamValue;
    }

    public void setTotalTeamValue(long totalTeamValue) {
        this.totalTeamValue = totalTeamValue;
    }

    public ChallengeFrequencyType getChallengeFrequencyType() {
        return challengeFrequencyType;
    }

    public void setChallengeFrequencyType(ChallengeFrequencyType challengeFrequencyType) {
        this.challengeFrequencyType = challengeFrequencyType;
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
    }
}
