/*
 * Describes one program milestone: points earned and required, start and end date strings, an
 * optional completion date, a status and a list of rewards. Dates stay strings and are parsed or
 * reformatted on every call. The range title takes its time zone from ProgramManager's current
 * program info. The reward accessors stamp this milestone's name and completion calendar onto the
 * reward objects themselves before returning them. Status checks go through getStatus, which maps
 * null to UN_KNOWN, except isActive, which reads the field directly.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.MilestoneInformation;
import com.drarirel.amp.schema.reward.MilestoneReward;
import com.drarirel.amp.schema.reward.Reward;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.StringUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class MilestoneProgress implements Serializable, MilestoneInformation {

    public enum MilestoneStatus {

        NOT_YET_OPEN("Not Yet Open"),
        IN_PROGRESS("In Progress"),
        NOT_COMPLETED("Not Completed"),
        COMPLETED("Completed"),
        NOT_APPLICABLE("Not Applicable"),
        UN_KNOWN("Unknown");

        public String text;

        MilestoneStatus(String text) {
            this.text = text;
        }
    }

    private int programMilestoneId;
    private String description;
    private String id;
    private int currentPoint;
    private int requiredPoint;
    private String startDate;
    private String endDate;
    private String completedDate;
    private String fileUrl;
    private String milestoneName;
    private String rewardText;
    private MilestoneStatus status;
    private List<MilestoneReward> milestoneRewards;


    // Reformats a UTC timestamp with the given pattern, in the given zone when one is set; empty on parse failure.
    private static String formatDate(String date, String format, String timeZoneId) {
        // Input is read with this UTC pattern. A null date becomes the empty string and, like any
        // text this pattern cannot parse, throws ParseException; the exception is caught, so the
        // method returns an empty string.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String convertedDate = "";
        try {
            Date d = formatter.parse(date == null ? "" : date);
            SimpleDateFormat outputFormat = new SimpleDateFormat(format);

            // The output zone is set only when StringUtils.isNotEmpty accepts timeZoneId; otherwise
            // SimpleDateFormat keeps the JVM default zone.
            if (StringUtils.isNotEmpty(timeZoneId)) {
                outputFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            }

            convertedDate = outputFormat.format(d);
        } catch (ParseException pe) {
        }
        return convertedDate;
    }

    /**
     * Changes the reward in place with this milestone's name and completion calendar;
     * getCompletedCalendar may hand over null.
     */
    private void applyProgressToReward(MilestoneReward reward) {
        reward.setNameAndEarningDate(getMilestoneName(), getCompletedCalendar());
    }

    private void applyProgressToTangoReward(MilestoneReward reward) {
        reward.setNameAndEarningDate(getMilestoneName(), getCompletedCalendar());
    }

    @Override
    public String getTitle() {
        return formatDateRange("MM/dd");
    }

    @Override
    public float getRatio() {
        // Float division: 50 current of 200 required gives 0.25. With requiredPoint 0 the result
        // is Infinity, or NaN when currentPoint is also 0, and nothing throws.
        return (float) currentPoint / requiredPoint;
    }

    public String getFormattedRequiredPoint() {
        return NumberUtils.formatInteger(requiredPoint);
    }

    @Override
    public MilestoneStatus getStatus() {
        return status != null ? status : MilestoneStatus.UN_KNOWN;
    }

    /**
     * Returns null when completedDate is null or DateUtil cannot parse it with this pattern, so
     * reward stamping and other callers must accept null.
     */
    public Calendar getCompletedCalendar() {
        if (completedDate == null) return null;
        try {
            return DateUtil.parseUtcCalendar(completedDate, "yyyy-MM-dd'T'HH:mm:ss");
        } catch (ParseException e) {
            return null;
        }
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public String getDescription() {
        return description;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    /**
     * Formats both ends with the same pattern and the program's start time zone, joined by " - ";
     * getTitle passes MM/dd.
     */
    public String formatDateRange(String format) {
        String zone = ProgramManager.getInstance().getProgramInfo().getStartTimeZone();
        return formatDate(startDate, format, zone) + " - " + formatDate(endDate, format, zone);
    }

    public int getProgramMilestoneId() {
        return programMilestoneId;
    }

    public int getRequiredPoint() {
        return requiredPoint;
    }

    public String getRewardText() {
        return rewardText;
    }

    /**
     * With no rewards this returns a fresh empty list. Otherwise it returns a new list of the same
     * reward objects, each stamped through peek as collect pulls it.
     */
    public List<MilestoneReward> getMilestoneRewards() {
        if (milestoneRewards == null) {
            return new ArrayList<>();
        }

        return milestoneRewards.stream()
                .peek(this::applyProgressToReward)
                .collect(Collectors.toList());
    }

    public String getStartDate() {
        return startDate;
    }

    public Reward getTangoCardReward() {
        if (milestoneRewards == null) {
            return null;
        }

        // Filter runs before peek and findFirst stops at the first match, so only the first
        // TangoCard reward is stamped and returned; the result is null when nothing matches.
        return milestoneRewards.stream()
                .filter(it -> it.getRewardType() == Reward.RewardType.TangoCard)
                .peek(this::applyProgressToTangoReward)
                .findFirst()
                .orElse(null);
    }

    public String getCurrentPointText() {
        return StringUtil.formatPoints(currentPoint);
    }

    public boolean isCompleted() {
        return getStatus() == MilestoneStatus.COMPLETED;
    }

    public boolean isActive() {
        Calendar startDate;
        Calendar endDate;
        // A ParseException or NullPointerException from parsing either date is logged and makes
        // the milestone inactive.
        try {
            startDate = DateUtil.parseUtcCalendar(this.startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'");
            endDate = DateUtil.parseUtcCalendar(this.endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        } catch (ParseException | NullPointerException e) {
            AppLogger.logException(e);
            return false;
        }
        Calendar today = Calendar.getInstance();
        // && binds tighter than ||, so IN_PROGRESS counts as active whenever both dates parse,
        // while COMPLETED also needs today between start and end inclusive; a null status gives
        // false.
        return status == MilestoneStatus.IN_PROGRESS ||
                status == MilestoneStatus.COMPLETED
                        && DateUtil.compareDates(today, startDate) >= 0
                        && DateUtil.compareDates(today, endDate) <= 0;
    }

    public boolean isInProgressOrCompleted() {
        return getStatus() == MilestoneStatus.IN_PROGRESS || getStatus() == MilestoneStatus.COMPLETED;
    }
}
