/*
 * Describes one challenge and the user's progress in it, and derives several values from the raw
 * fields. The challenge kind comes from the partner flag, the team flag and ChallengeType. Totals
 * are summed over the ChallengeProgress periods in Progress. The daily self-report limit falls
 * back to the overall limit, device tracking is read from TrackingMode, and the display unit is
 * never null. A null Progress list makes both totals 0.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.apptype.ChallengeFrequencyType;
import com.drarirel.amp.apptype.ChallengeTypeEnum;
import com.drarirel.amp.schema.Reward;

import java.io.Serializable;
import java.util.List;

/**
 * As a Serializable class, its Reward, its ChallengeFrequencyType and the elements of both lists
 * must also be serializable for Java serialization to succeed.
 */
public class ChallengeProgressItemResponse implements Serializable{
	private List<ChallengeAction> Actions;
	private List<ChallengeProgress> Progress;
	private String Activity;
	private String ChallengeType;
	/**
	 * Type and PrivacyFlag are boxed, so they stay null when absent, while the int fields below
	 * default to 0.
	 */
	private Integer Type;
	private Integer PrivacyFlag;
	private int Id; 
	private String Title;
	private int TargetGoal;
	private String StartDate;
	private String EndDate;
	private String HtmlDescription;
	private String StrategyText;
	private String MediumImageSrc;
	private String TargetUrl;
	private int Value;
	private int MaxValue;
	private int SelfReportLimit;
    private int DailySelfReportLimit;
	private int Status;
	private int emberUserRating;
	/**
	 * Together with IsPartnerVerifiedChallenge and ChallengeType, this flag decides what
	 * getChallengeTypeEnum returns.
	 */
	private boolean IsTeamChallenge;
    private boolean IsPartnerVerifiedChallenge;
	private String ButtonText;
    /**
     * This field is read only by getIsDeviceEnabled, and no setter exists for it.
     */
    private int TrackingMode;
    /**
     * Frequency has a getter but no setter, so outside code cannot assign it.
     */
    private int Frequency;
    private String SmallImageSrc;
    private String ShortDescription;
    /**
     * This lowercase field is separate from the int Frequency, and nothing in this class derives
     * one from the other.
     */
    private ChallengeFrequencyType challengeFrequencyType;
    private String DispUnit;


    public List<ChallengeAction> getActions() {
		return Actions;
	}
	public void setActions(List<ChallengeAction> actions) {
		Actions = actions;
	}
	public List<ChallengeProgress> getProgress() {
		return Progress;
	}
	public void setProgress(List<ChallengeProgress> challengeProgress) {
		Progress = challengeProgress;
	}
	public String getActivity() {
		return Activity;
	}
	public void setActivity(String activity) {
		Activity = activity;
	}
	public String getChallengeType() {
		return ChallengeType;
	}
	public void setChallengeType(String challengeType) {
		ChallengeType = challengeType;
	}
	

	
	public Integer getType() {
		return Type;
	}
	public void setType(Integer type) {
		Type = type;
	}

	public Integer getPrivacyFlag() {
		return PrivacyFlag;
	}

	public void setPrivacyFlag(Integer privacyFlag) {
		PrivacyFlag = privacyFlag;
	}

	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public int getTargetGoal() {
		return TargetGoal;
	}
	public void setTargetGoal(int targetGoal) {
		TargetGoal = targetGoal;
	}
	public String getStartDate() {
		return StartDate;
	}
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public String getHtmlDescription() {
		return HtmlDescription;
	}
	public void setHtmlDescription(String htmlDescription) {
		HtmlDescription = htmlDescription;
	}
	public String getStrategyText() {
		return StrategyText;
	}
	public void setStrategyText(String strategyText) {
		StrategyText = strategyText;
	}
	public String getMediumImageSrc() {
		return MediumImageSrc;
	}
	public void setMediumImageSrc(String mediumImageSrc) {
		MediumImageSrc = mediumImageSrc;
	}
	public String getTargetUrl() {
		return TargetUrl;
	}
	public void setTargetUrl(String targetUrl) {
		TargetUrl = targetUrl;
	}

	public int getValue() {
		return Value;
	}
	public void setValue(int value) {
		Value = value;
	}

	public int getMaxValue() {
		return MaxValue;
	}

	public void setMaxValue(int maxValue) {
		MaxValue = maxValue;
	}

	public int getSelfReportLimit() {
		return SelfReportLimit;
	}
	public void setSelfReportLimit(int selfReportLimit) {
		SelfReportLimit = selfReportLimit;
	}

    /**
     * With SelfReportLimit 5, a daily limit of 0 gives 5 and a daily limit of 2 gives 2. A result
     * of 0 therefore comes back only when both limits are 0.
     */
    public int getDailySelfReportLimit() {
        // falls back to the overall limit when no daily limit is set
        if(DailySelfReportLimit == 0){
            return SelfReportLimit;
        }
        return DailySelfReportLimit;
    }

    public void setDailySelfReportLimit(int dailySelfReportLimit) {
        DailySelfReportLimit = dailySelfReportLimit;
    }

    public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
    /**
     * Does nothing with its argument, because getChallengeTypeEnum computes the type from
     * IsPartnerVerifiedChallenge, IsTeamChallenge and ChallengeType. Set those fields to change
     * the result.
     */
    public void setChallengeTypeEnum(ChallengeTypeEnum challengeTypeEnum) {
    }

    /**
     * Checks in a fixed priority: partner-verified beats team, team beats a ChallengeType of
     * exactly "Numeric" (case-sensitive), and anything else, including a null ChallengeType, gives
     * CHALLENGE. For example, a team challenge whose type is "Numeric" returns TEAM_CHALLENGE.
     */
    public ChallengeTypeEnum getChallengeTypeEnum() {
        if (IsPartnerVerifiedChallenge) {
            return ChallengeTypeEnum.PARTNER_CHALLENGE;
        }
        if (IsTeamChallenge) {
            return ChallengeTypeEnum.TEAM_CHALLENGE;
        }
        if (ChallengeType != null && ChallengeType.equals("Numeric")) {
            {
                return ChallengeTypeEnum.NUMERIC_CHALLENGE;
            }
        }
        return ChallengeTypeEnum.CHALLENGE;
    }
    /**
     * Adds each period's double TeamValue into a long, and += narrows the sum back to long at
     * every step, dropping fractions each time. Periods of 1.5 and 1.5 therefore total 2, not 3. A
     * null element inside Progress throws NullPointerException.
     */
    public long getTotalTeamValue() {
        long teamValue = 0;

        if (Progress == null) {
            return 0;
        }

        for (ChallengeProgress prog : Progress) {
            teamValue += prog.getTeamValue();
        }
        return teamValue;
    }
    /**
     * Sums Value the same way getTotalTeamValue sums TeamValue, with the same per-step truncation.
     * It returns 0 for a null or empty Progress list.
     */
    public long getTotalValue() {
        long value = 0;

        if (Progress == null) {
            return 0;
        }
        for (ChallengeProgress prog : Progress) {
            value += prog.getValue();
        }
        return value;
    }

	/**
	 * Reads the flag that getChallengeTypeEnum checks second. Setting it true makes that method
	 * return TEAM_CHALLENGE unless the partner flag is also set.
	 */
	public boolean isTeamChallenge() {
		return IsTeamChallenge;
	}

	public void setTeamChallenge(boolean teamChallenge) {
		IsTeamChallenge = teamChallenge;
	}

    public boolean isPartnerVerifiedChallenge() {
        return IsPartnerVerifiedChallenge;
    }

    public void setPartnerVerifiedChallenge(boolean partnerVerifiedChallenge) {
        IsPartnerVerifiedChallenge = partnerVerifiedChallenge;
    }

    public String getButtonText() {
		return ButtonText;
	}
	public void setButtonText(String buttonText) {
		ButtonText = buttonText;
	}

    /**
     * The result is derived rather than stored: true only when TrackingMode equals 3.
     */
    public boolean getIsDeviceEnabled() {
        return TrackingMode == 3;
    }

    public int getFrequency() {
		return Frequency;
	}

    public int getEmberUserRating() {
        return emberUserRating;
    }
    public void setEmberUserRating(int emberUserRating) {
        this.emberUserRating = emberUserRating;

    }

    public Reward getReward() {
        return Reward;
    }

    public void setReward(Reward reward) {
        Reward = reward;
    }

    /**
     * This field is declared after its accessors, which Java allows because a field is visible
     * throughout its class.
     */
    private Reward Reward;

    public String getSmallImageSrc() {
        return SmallImageSrc;
    }

    public void setSmallImageSrc(String smallImageSrc) {
        SmallImageSrc = smallImageSrc;
    }

    public ChallengeFrequencyType getChallengeFrequencyType() {
        return challengeFrequencyType;
    }

    public void setChallengeFrequencyType(ChallengeFrequencyType challengeFrequencyType) {
        this.challengeFrequencyType = challengeFrequencyType;
    }

	/**
	 * Never returns null: a missing unit becomes the empty string, so callers can append it
	 * directly, as in value + getDispUnit().
	 */
	public String getDispUnit() {
		return DispUnit == null ? "" : DispUnit;
	}

	public void setDispUnit(String dispUnit) {
		DispUnit = dispUnit;
	}

	public String getShortDescription() {
        return ShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        ShortDescription = shortDescription;
    }
}
