/*
 * Holds a program's configuration as read from JSON, with several keys renamed through
 * @SerializedName. Some raw strings are converted only when they are read. The biometric deadline
 * becomes a Calendar or null. The screening-event dates are reformatted from yyyy-MM-dd to
 * MM/dd/yyyy. The tobacco deadline becomes a long-form date or an empty string. getProgramType
 * turns the stored string into a ProgramType with a default, and getDisplayName falls back to the
 * plain name.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.List;

public class ProgramInfo {
    private int id;
    private String colorValue;
    @SerializedName("displayName")
    private String displayProgramName;


    private String landingBackgroundImageUrl;
    @SerializedName("name")
    private String programName;

    @SerializedName("logoUrl")
    private String logoUrl;

    private String startDate;

    /**
     * Read from the "resetDate" key, not from an end-date key.
     */
    @SerializedName("resetDate")
    private String endDate;
    private String startTimeZone;
    private String screeningEventStartLocalDate;
    private String screeningEventEndLocalDate;


    private String biometricDeadlineDate;
    private String tobaccoProgramDeadline;

    @SerializedName("programOverview")
    private List<ProgramOverview> programOverviews;



    /**
     * Each constant's value equals its own name. getValue is package-private, and programStatus
     * below stays a raw String that is not converted to this enum here.
     */
    public enum ProgramStatus {
        ACTIVE("ACTIVE"), DRAFT("DRAFT"), COMPLETED("COMPLETED");

        private String value;
        ProgramStatus(String s) {
            value = s;
        }

        /**
         * @return the value
         */
        String getValue() {
            return value;
        }
    }

    public enum ProgramType {
        PARTICIPANT_PROGRAM, FULL_OUTCOMES, OUTCOMES_LITE;
    }

    /**
     * Gson fills onsiteSelection and offsiteSelection by matching these exact constant names.
     */
    public enum HealthScreeningVendor {
        E_HEALTH_SCREENING, QUEST;
    }


    private String subPathUrl;

    private boolean isScreen;
    private boolean isHPSF;
    @SerializedName("status")
    private String programStatus;
    private boolean isHTK;
    private List<ProgramLevel> programLevels;

    private HealthScreeningVendor onsiteSelection;
    private HealthScreeningVendor offsiteSelection;
    @SerializedName("programHealthyRanges")
    private List<HealthyRange> healthyRanges;

    private List<ClientProgram> clientPrograms;
    private List<ProgramCategoryPoint> programCategoryPoints;
    private String labcorpFileUrl;
    private boolean isOffsiteScreening;
    /**
     * Kept as the raw string and converted on each call to getProgramType.
     */
    private String programType;

    private boolean isSupportMilestone;

    @SerializedName("tobaccoSurchargeManagement")
    private boolean isTobaccoSurchargeManagement;
    private boolean isEnableScheduledScreeningEvent;

    public boolean isSupportMilestone() {
        return isSupportMilestone;
    }

    public boolean isTobaccoSurchargeManagement() {
        return isTobaccoSurchargeManagement;
    }

    /**
     * Expects a literal T and Z around the time part. Any exception, including a null or malformed
     * value, yields null, so callers must check for null.
     */
    public Calendar getBiometricDeadline() {
        try {
            return DateUtil.parseUtcCalendar(biometricDeadlineDate, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        } catch (Exception e) {
            return null;
        }
    }

    public List<ClientProgram> getClientPrograms() {
        return clientPrograms;
    }

    public String getColorValue() {
        return colorValue;
    }

    /**
     * A null or empty displayName falls back to programName, which may itself be null.
     */
    public String getDisplayName() {
        //Handle case when displayName returns null or empty.
        return StringUtil.isEmpty(displayProgramName) ? programName : displayProgramName;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<HealthyRange> getHealthyRanges() {
        return healthyRanges;
    }

    public int getId() {
        return id;
    }

    public String getLabcorpFileUrl() {
        return labcorpFileUrl;
    }

    public String getLandingBackgroundImageUrl() {
        return landingBackgroundImageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public HealthScreeningVendor getOffsiteSelection() {
        return offsiteSelection;
    }

    public HealthScreeningVendor getOnsiteSelection() {
        return onsiteSelection;
    }

    public String getProgramName() {
        return programName;
    }

    public List<ProgramOverview> getProgramOverviews() {
        return programOverviews;
    }

    /**
     * A null value defaults to PARTICIPANT_PROGRAM. Any other value must match a constant name
     * exactly, such as "FULL_OUTCOMES". A different spelling or case makes valueOf throw
     * IllegalArgumentException.
     */
    public ProgramType getProgramType() {
        if (programType == null) {
            return ProgramType.PARTICIPANT_PROGRAM;
        } else {
            return ProgramType.valueOf(programType);
        }
    }

    /**
     * Reorders a year-month-day string into month/day/year. The result for null or unparseable
     * input depends on DateUtil.reformatDate.
     */
    public String getScreeningEventEndDate() {
        return DateUtil.reformatDate(screeningEventEndLocalDate, "yyyy-MM-dd", "MM/dd/yyyy");
    }

    public String getScreeningEventStartDate() {
        return DateUtil.reformatDate(screeningEventStartLocalDate, "yyyy-MM-dd", "MM/dd/yyyy");
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTimeZone() {
        return startTimeZone;
    }

    public String getSubPathUrl() {
        return subPathUrl;
    }

    /**
     * Null returns "" without calling DateUtil. Otherwise the value is rewritten as full month
     * name, two-digit day and four-digit year.
     */
    public String getTobaccoProgramDeadline() {
        if (tobaccoProgramDeadline == null) {
            return "";
        } else {
            return DateUtil.convertDateFormat(tobaccoProgramDeadline, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM dd, yyyy");
        }
    }


    public boolean isEnableScheduledScreeningEvent() {
        return isEnableScheduledScreeningEvent;
    }

    public boolean isHPSF() {
        return isHPSF;
    }

    public boolean isHTK() {
        return isHTK;
    }

    public boolean isOffsiteScreening() {
        return isOffsiteScreening;
    }

    public boolean isScreen() {
        return isScreen;
    }

}
