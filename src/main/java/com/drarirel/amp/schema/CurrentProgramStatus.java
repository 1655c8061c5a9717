package com.drarirel.amp.schema;

import com.drarirel.amp.schema.reward.LevelCompletionEvent;
import com.drarirel.amp.schema.reward.Reward;
import com.drarirel.amp.utils.CollectionUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

// Class used to store information on the current program status
public class CurrentProgramStatus {

    // Client ID
    private String clientId;

    /**
     * A null programType means PARTICIPANT_PROGRAM. Otherwise valueOf throws if the string is not
     * exactly a constant name.
     */
    public ProgramInfo.ProgramType getProgramType() {
            if (programType == null) return  ProgramInfo.ProgramType.PARTICIPANT_PROGRAM;
            return ProgramInfo.ProgramType.valueOf(programType);
    }

    private String programType;

    // The current level the user is at in the program
    private int currentLevel;

    private LevelCompletionEvent levelCompletionEvent;
    private MilestoneCompletionEvent milestoneCompletionEvent;
    private List<MilestoneProgress> milestoneProgresses;

    private Object id;

    // A list of program cohorts
    private List<ProgramCohort> programCohorts;

    // The ID of the program
    private int programId;

    // A list of user events
    private List<UserEvent> userEvents;

    // The list of user levels
    private List<UserLevel> userlevels;

    // The number of points the user has accumulated
    private int totalUserPoint;

    // A flag used to determine whether to display the program overview screen
    private boolean displayProgramOverview;

    // A flag used to determine whether the user has been assigned to a cohort
    private boolean isAssignedCohort;

    private String participantId;

    /**
     * Sorts the given list in place, oldest earning date first. Any pair where either date is null
     * compares as equal.
     */
    private List sortRewardsByDate(
        List rewards
    ) {
        rewards.sort(
            (Comparator<Reward>) (
                Reward reward1,
                Reward reward2
            ) -> {
                Calendar date1 = reward1.getEarningDate();
                Calendar date2 = reward2.getEarningDate();

                if (date1 != null && date2 != null) {
                    return date1.compareTo(date2);
                }

                return 0;
            }
        );

        return rewards;
    }

    // Return the user events, newest first, with undated events last
    public List<UserEvent> getSortedUserEvents() {
        // A null list yields a new empty list. Otherwise a sorted copy is returned and the field
        // stays unchanged.
        if (userEvents == null) return new ArrayList<UserEvent>();

        return userEvents.stream()
                .sorted(Comparator.comparing(UserEvent::getEventCalendar,
                        Comparator.nullsLast(Comparator.reverseOrder())))
                .collect(Collectors.toList());
    }

    // Return the current level the user is at in the program
    public int getCurrentLevel() {
        return currentLevel;
    }

    // Get a float representation of level progress for the specified level
    public float getLevelProgress(
        UserLevel userLevel
    ) {

        // Example: the previous level ends at 99, so this level starts at 100. With an end of 199,
        // width is 99, and 150 capped points give (150-100)/99, about 0.505. A null level gives 0.
        float progress = 0;
        if(userLevel != null) {
            int levelStartPoint = getPointsRequiredForLevel(userLevel.getLevel());
            float levelWidth = userLevel.getEndPoint() - levelStartPoint;
            // Points are capped at the current level's end, not this level's, so other levels can
            // give values outside 0 to 1. If the end equals the start, the float division yields
            // infinity or NaN rather than throwing.
            progress = (float) (getCappedUserPoint() - levelStartPoint) / levelWidth;
        }
        return progress;
    }

    // Return the user level matching the current level
	public UserLevel getCurrentUserLevel()
	{
        // Returns the first level whose number equals currentLevel, or null when the list is null,
        // empty or has no match.
        UserLevel currentUserLevel = null;

        if(userlevels != null && userlevels.size() > 0)
        {
            for(int i = 0; i < this.userlevels.size(); i++)
            {
                if(this.userlevels.get(i).getLevel() == this.currentLevel)
                {
                    currentUserLevel = this.userlevels.get(i);
                    break;
                }
            }
        }

		return currentUserLevel;
	}

	public LevelCompletionEvent getLevelCompletionEvent () {
        return levelCompletionEvent;
    }

	public MilestoneCompletionEvent getMilestoneCompletionEvent() {
        return milestoneCompletionEvent;
    }

    public List<MilestoneProgress> getMilestoneProgresses() {
        return milestoneProgresses;
    }

	// Get total progress value for progress bar, for transitional/loop animations
	public float getTotalProgress(
        UserLevel userLevel
    ) {
		// Example: level 3 with progress 0.5 gives 3.5.
		return (float) this.currentLevel + this.getLevelProgress(userLevel);
	}

    // Return a list of the program cohorts
    public List<ProgramCohort> getProgramCohorts() {
        return this.programCohorts;
    }

    /**
     * Gathers READY_REDEMPTION rewards from milestones first, then from levels, and sorts them by
     * earning date. The result is always a new list.
     */
    public List<Reward> getRewardsReadyForRedemption() {
		List newList = new ArrayList();

		if (this.milestoneProgresses != null)
			this.milestoneProgresses.forEach(milestoneProgress -> {
				Reward userReward = milestoneProgress.getTangoCardReward();
				if (userReward != null && userReward.getStatus() == Reward.RewardStatus.READY_REDEMPTION) {
					newList.add(userReward);
				}
			});

		if (this.userlevels != null)
			this.userlevels.forEach(userLevel -> {
				Reward userReward = userLevel.getTangoCardReward();
				if (userReward != null && userReward.getStatus() == Reward.RewardStatus.READY_REDEMPTION) {
					newList.add(userReward);
				}
			});

		return sortRewardsByDate(newList);
	}

    // Return the number of points required to reach the specified level
    public int getPointsRequiredForLevel(
        int level
    ) {
        // Level one requires no points
        int pointsRequired = 0;

        // Levels are assumed to be stored in order, with level n at index n-1. Level n starts one
        // point past the end of level n-1: a level 1 ending at 99 makes level 2 start at 100.
        // Level 1 never touches the list. A level of 0 or less, or one past the list, throws.
        if(level != 1) {
            UserLevel previousUserLevel = this.userlevels.get(level - 2);
            pointsRequired = previousUserLevel.getEndPoint() + 1;
        }
        return pointsRequired;
    }

    // Return the number of levels in the current program
    public int getLevelCount() {
        // Throws NullPointerException when the user levels are null.
        return getUserLevels().size();
    }

    // Get the total number of points the user has obtained
    public int getTotalUserPoint() {
        return this.totalUserPoint;
    }

    /**
     * Example: 250 points against a current level ending at 199 gives 199. With no current level,
     * the raw total is returned.
     */
    public int getCappedUserPoint() {
        int userPoint = totalUserPoint;
        UserLevel userlevel = getCurrentUserLevel();
        if(userlevel != null) {
            int endpoint = userlevel.getEndPoint();
            if(totalUserPoint > endpoint) {
                //userlevel has the end point value
                userPoint = endpoint;
            }
        }
        return userPoint;
    }

    // Return the list of user events
    public List<UserEvent> getUserEvents() {
        return this.userEvents;
    }


	public String getFormattedTotalPoint() {
		return StringUtil.formatPoints(totalUserPoint);
	}

	// Return the list of user levels
    public List<UserLevel> getUserLevels() {
        return this.userlevels;
    }

    // Return a flag determining whether the user has been assigned to a program cohort
    public boolean isAssignedCohort() {
        return this.isAssignedCohort;
    }

    public boolean isDisplayProgramOverview() {
        return displayProgramOverview;
    }

    // Whether a user level matches the current level
    public boolean hasCurrentLevel() {
        return getCurrentUserLevel() != null;
    }

    // Set whether the program overview screen should be displayed
	public void setDisplayProgramOverview(boolean displayProgramOverview) {
		this.displayProgramOverview = displayProgramOverview;
	}

    public boolean hasMilestoneProgresses() {
        return !CollectionUtils.isEmpty(this.milestoneProgresses);
    }
}
