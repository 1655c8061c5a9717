/*
 * Models a habit and decides whether it can be completed right now. isAvailableToday is the entry
 * point: it clears messageCommitHabit, then checks the recurrence's times of day and weekdays
 * through the private helpers. Each helper writes a user-facing reason into messageCommitHabit
 * when its check fails, so getMessageCommitHabit should be read after that call. Several getters
 * prefer data from a linked recommended task or progress object over the habit's own fields.
 * Completion counts treat a zero total with a completion time as one finished habit.
 */
package com.drarirel.amp.schema;

import android.text.TextUtils;

import com.drarirel.amp.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Habit implements Serializable {
    /**
     * Format strings with one %s each: a time of day for the first, a comma-separated list of
     * weekday names for the second.
     */
    private static final String CannotCompleteHabitUntil = "Cannot complete this habit until %s";
    private static final String CannotCompleteHabitOnDays = "You need to complete this habit at %s";

    public enum HabitStatus{UN_KNOW,NOT_ENROLL,NOT_ACTIVATE,NOT_COMPLETE}

    private int rating;
    private String completeFor;
    /**
     * Gson fills this from the JSON key "completions", not the field name; total and backgroundUrl
     * below are mapped the same way from needToBeCompleted and background.
     */
    @SerializedName("completions") private int totalCompleted;
    private int currentLevel;
    private int totalLevel;
    private int totalPoint;
    @SerializedName("needToBeCompleted") private int total ;
    private int activeId;
    private String completedAt;
    private Progress progress;
    private boolean isActive;

    private int id;
    private String status;
    @SerializedName("background") private String backgroundUrl;
    private String headerImage;
    private String description;
    private String name;
    private String instructionsExtended;
    private Recurrence recurrence;
    private List<String> rewards;
    private ArrayList<Resource> resources ;
    private Template template;
    private RecommendedTask recommendedTask;
    /**
     * Reason text set by the availability checks; it starts empty and isAvailableToday resets it.
     */
    private String messageCommitHabit = "";
    private int point;
    private boolean isEnable;
    private Category category;
    private Path originPrimaryTopic;
    private List<TimeCompleted> completionDetails;
    private boolean isEnroll;

    /**
     * Today's weekday abbreviation is lowercased and looked up exactly in the array, so entries
     * must be lowercase to match. On a miss, each entry is expanded through DateUtil and the
     * non-empty results are joined with ", " into the message; if none expand, the message is left
     * as it was. Every miss returns false.
     */
    private boolean canCompleteOnDays(String[] daysRecurrence) {
        String nowDas = DateUtil.getDayAbbreviation(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)).toLowerCase();
        if (Arrays.asList(daysRecurrence).contains(nowDas)){
            return true;
        }

        String deleminator = ", ";

        List<String> daysExpandList = new ArrayList<>();
        for (String dayAbb :daysRecurrence){
            String daysExpand = DateUtil.expandDayAbbreviation(dayAbb);

            if (!daysExpand.isEmpty() ){
                daysExpandList.add(daysExpand);
            }

        }

        if (daysExpandList.size() > 0) {
            messageCommitHabit = String.format(CannotCompleteHabitOnDays,TextUtils.join(deleminator, daysExpandList));
        }

        return false;
    }

    /**
     * With no times, the weekdays alone decide, and no weekdays means false. With times, at least
     * one must already have passed today, and then the weekdays, if present, must include today as
     * well.
     */
    private boolean canCompleteForRecurrence(Recurrence recurrence){
        if (recurrence.getAt() == null){
            if (recurrence.getDays() != null){
                return canCompleteOnDays(recurrence.getDays());
            }else{
                return false;
            }
        }else{
            //Check  >= min commitTime
            boolean enable = false;
            for(String time : recurrence.getAt()){
                // Once one time passes, later times are skipped so they cannot overwrite the
                // result.
                if (enable){
                    continue;
                }
                enable = canCompleteAtTime(time);
            }

            if (!enable){
                return enable;
            }

            if (recurrence.getDays() != null){
                return canCompleteOnDays(recurrence.getDays());
            }else{
                return enable;
            }
        }
    }

    /**
     * Builds today's date at the parsed hour and minute with seconds zeroed, and passes when now
     * is at or after it. E.g. a time parsing to 9:30 checked at 10:15 passes; checked at 8:00 it
     * fails, and the message quotes the time string as given.
     */
    private boolean canCompleteAtTime(String timeRecurrence){
        Calendar currentCalendar = Calendar.getInstance();
        Calendar courseTime = Calendar.getInstance();
        courseTime.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        courseTime.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
        courseTime.set(Calendar.DAY_OF_YEAR, currentCalendar.get(Calendar.DAY_OF_YEAR));
        courseTime.set(Calendar.HOUR_OF_DAY, DateUtil.parseHour(timeRecurrence));
        courseTime.set(Calendar.MINUTE, DateUtil.parseMinute(timeRecurrence));
        courseTime.set(Calendar.SECOND, 0);

        if (currentCalendar.compareTo(courseTime) >= 0){
                return true;
            }else{
                messageCommitHabit = String.format(CannotCompleteHabitUntil, timeRecurrence);
                return false;
            }
    }

    public boolean isCompleted() {
        // A zero target with a completion time counts as done; otherwise progress must exist and
        // its completed count must equal its total.
        if (total == 0 && completedAt != null) {
            return true;
        }
        return progress != null && (progress.getCompleted() == progress.getTotal());
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public void setCompleteFor(String completeFor) {
        this.completeFor = completeFor;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstructionsExtended(String instructionsExtended) {
        this.instructionsExtended = instructionsExtended;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRecommendedTask(RecommendedTask recommendedTask) {
        this.recommendedTask = recommendedTask;
    }

    public void setRecurrence(Recurrence recurrence) {
        this.recurrence = recurrence;
    }

    public void setResources(ArrayList resources) {
        this.resources = resources;
    }

    public void setTotalLevel(int totalLevel) {
        this.totalLevel = totalLevel;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public boolean isAvailableToday() {
        // Cleared first so the message reflects only this call's checks.
        messageCommitHabit ="";

        if (recurrence == null || recurrence.getRecurrenceType() == null){
            return false;
        }
        // DAILY uses only the times of day and ignores any weekday list; a DAILY habit without
        // times is never available.
        if (recurrence.getRecurrenceType() == Recurrence.RecurrenceType.DAILY) {
            if (recurrence.getAt() != null) {
                boolean enable = false;
                String earliest = null;
                for(String time : recurrence.getAt()){
                    if (enable){
                        continue;
                    }
                    enable = canCompleteAtTime(time);
                    // Tracks the earliest failing time in minutes since midnight. E.g. times 14:00
                    // and 9:30 checked at 8:00 give 840 and then 570, so earliest ends as the 9:30
                    // entry.
                    if (!enable && (earliest == null
                            || DateUtil.parseHour(time) * 60 + DateUtil.parseMinute(time)
                            < DateUtil.parseHour(earliest) * 60 + DateUtil.parseMinute(earliest))) {
                        earliest = time;
                    }
                }

                if (!enable && earliest != null) {
                    // Replaces the message left by the last failing canCompleteAtTime call so that
                    // it names the earliest time instead.
                    messageCommitHabit = String.format(CannotCompleteHabitUntil, earliest);
                }

                return enable;
            }else{
                return false;
            }
        }else if(recurrence.getRecurrenceType() == Recurrence.RecurrenceType.ONE_TIME ){
            return canCompleteForRecurrence(recurrence);
        }else{
            return canCompleteForRecurrence(recurrence);
        }
    }

    /**
     * True when any recorded completion falls on the same day as the given calendar, as judged by
     * DateUtil.isSameDayOfYear.
     */
    public boolean isCompletedOn(Calendar calendar) {
        if (getCompletionDetails() == null) return false;

        for (TimeCompleted ctime : getCompletionDetails()) {
            if (DateUtil.isSameDayOfYear(ctime.getCompletedAt(), calendar)) {
                return true;
            }
        }
        return false;
    }

    public int getActiveId() {
        return activeId;
    }

    public Category getCategory() {
        return category;
    }

    public String getCompleteFor() {
        return completeFor;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public List<TimeCompleted> getCompletionDetails() {
        return completionDetails;
    }

    public String getDescription() {
        // A linked recommended task overrides the habit's own text; the same rule applies to
        // extended instructions and resources below.
        return (recommendedTask != null)  ? recommendedTask.getInstructions() : description;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public int getId() {
        return id;
    }

    public String getInstructionsExtended() {
        return (recommendedTask != null) ? recommendedTask.getInstructionsExtended() : instructionsExtended;
    }

    public String getMessageCommitHabit() {
        return messageCommitHabit;
    }

    public String getName() {
        // Name priority is the recommended task's template, then the habit's own template, then
        // its plain name; a recommended task must carry a template.
        if (recommendedTask != null) {
            return recommendedTask.getTemplate().getName();
        }

        if (template != null) {
            return template.getName();
        }

        return name;
    }

    public int getPoint() {
        return point;
    }

    public int getRating() {
        return rating;
    }

    public RecommendedTask getRecommendedTask() {
        return recommendedTask;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    public ArrayList<Resource> getResources() {
        return (recommendedTask != null) ?  recommendedTask.getResources() : resources;
    }

    public Template getTemplate() {
        return template;
    }

    public int getTotal() {
        // Progress, when present, supplies the total instead of the needToBeCompleted field.
        return (progress != null) ? progress.getTotal() : total;
    }

    public int getTotalCompleted() {
        // Mirrors isCompleted: a finished zero-target habit reports one completion, otherwise
        // progress is used, then the completions field.
        if (total == 0 && completedAt != null) {
            return 1;
        }

        if (progress != null) {
            return progress.getCompleted();
        }

        return totalCompleted;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public boolean isActive() {
        return isActive;
    }
}
