/*
 * Program level record holding its number, end point, completion date, activities, paths, rewards
 * and cohort. The reward accessors stamp each LevelReward with the localized level title and the
 * parsed completion Calendar before returning it, so both values come from level and
 * levelCompletedDate. A level counts as completed when its completion date string is non-empty.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.reward.LevelReward;
import com.drarirel.amp.schema.reward.Reward;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class UserLevel {

    @Getter
    private String name;
    @Getter
    private int numberOfRewards;
    @Getter
    private String rewardText;
    private int level;
    private int endPoint;
    private String levelCompletedDate;
    @Getter
    private List<Activity> userLevelActivities;
    @Getter
    private List<UserLevelPath> userLevelPaths;
    private List<LevelReward> userLevelRewards;
    @Getter
    private List<LevelReward> userLevelTobaccoRewards;
    @Getter
    private List<TobaccoRequirementItem> tobaccoRequirementItems;
    @Getter
    private UserCohort userCohort;

    /**
     * Gets the text representation of {@link #endPoint endPoint}.
     *
     * @return the formatted end point
     */
    public String getEndPointText() {
        return NumberUtils.formatInteger(endPoint);
    }

    public Calendar getLevelCompletedCalendar() {
        // No date gives null, and a string that does not fit the UTC pattern also gives null, so
        // callers must handle null in both cases.
        if (levelCompletedDate == null) {
            return null;
        }
        try {
            return DateUtil.parseUtcCalendar(levelCompletedDate, "yyyy-MM-dd'T'HH:mm:ss");
        }
        catch (ParseException e) {
            return null;
        }
    }

    public int getEndPoint() {
        return endPoint;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelTitle() {
        // Fills the format of the menu_level string resource with the level number; for example,
        // level 3 puts 3 into the format.
        return String.format(ResourceUtils.getString(R.string.menu_level), getLevel());
    }

    private void populateReward(LevelReward reward) {
        // Changes the reward in place; running it again writes the same values over the old ones.
        reward.setNameAndEarningDate(getLevelTitle(), getLevelCompletedCalendar());
    }

    private void populateTangoReward(LevelReward reward) {
        reward.setNameAndEarningDate(getLevelTitle(), getLevelCompletedCalendar());
    }

    /**
     * Gets the level rewards and populates them with the level title and earning date.
     *
     * @return the level rewards
     */
    public List<LevelReward> getLevelRewards() {
        // A missing list returns a new empty list rather than null.
        if (userLevelRewards == null) {
            return new ArrayList<>();
        }
        // collect consumes the whole stream, so peek runs once for every reward and populates each
        // one; the returned list holds the same objects as the field.
        return userLevelRewards.stream()
            .peek(l -> populateReward(l))
            .collect(Collectors.toList());
    }

    /**
     * Gets the tango card reward if there is one for this level.
     *
     * @return the tango card reward; otherwise, {@code null}
     */
    public Reward getTangoCardReward() {
        if (userLevelRewards == null) {
            return null;
        }

        // findFirst stops the stream early, so peek populates only the first TangoCard reward.
        // Later matches and non-TangoCard rewards are left unchanged, and when nothing matches the
        // result is null.
        return userLevelRewards.stream()
            .filter(l -> l.getRewardType() == Reward.RewardType.TangoCard)
            .peek(a -> populateTangoReward(a))
            .findFirst()
            .orElse(null);
    }

    public boolean isLevelCompleted() {
        // Any non-empty date string counts as completed, even one that getLevelCompletedCalendar
        // cannot parse.
        return !StringUtil.isEmpty(levelCompletedDate);
    }

}
