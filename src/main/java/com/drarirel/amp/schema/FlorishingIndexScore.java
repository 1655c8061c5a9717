/*
 * Models a flourishing-index reply: either a survey id still to complete, or a result whose survey
 * results list per-domain scores. resolveStatus picks which of those cases holds. Each domain's
 * string type is mapped to a DomainType constant carrying the color, order, title and icon used to
 * show it. The nested classes are plain holders filled from outside; they expose only getters, so
 * nothing in this file sets their fields.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class FlorishingIndexScore {
    /**
     * The three states resolveStatus can report.
     */
    public enum FlorishingIndexScoreResult {
        NO_DATA,
        NEED_TO_COMPLETE_SURVEY,
        HAS_INDEX_SCORE_RESULT
    }

    /**
     * Each constant fixes its display color, an order from 0 to 5, a title and an icon resource;
     * UNKNOWN uses -1 and an empty title as the fallback for unmatched names. Color and title go
     * through ResourceUtils once, when the enum class is first initialized, and are not re-read
     * later.
     */
    public enum DomainType {
        UNKNOWN(-1, -1, "", -1),
        CLOSE_SOCIAL_RELATIONSHIPS(ResourceUtils.getColor(R.color.drarirel_index_close_social_relationships), 0, ResourceUtils.getString(R.string.vision_flourishing_close_social_relationships), R.drawable.ic_flourishing_relationship_red),
        MENTAL_AND_PHYSICAL_HEALTH(ResourceUtils.getColor(R.color.drarirel_index_mental_physical_health), 1, ResourceUtils.getString(R.string.vision_flourishing_mental_physical_health), R.drawable.ic_flourishing_mentalphysical_pupple),
        MEANING_AND_PURPOSE(ResourceUtils.getColor(R.color.drarirel_index_meaning_purpose), 2, ResourceUtils.getString(R.string.vision_flourishing_meaning_purpose), R.drawable.ic_flourishing_meaning_orange),
        HAPPINESS_AND_LIFE_SATISFACTION(ResourceUtils.getColor(R.color.drarirel_index_happiness_life_satisfaction), 3, ResourceUtils.getString(R.string.vision_flourishing_happiness_life_satisfaction), R.drawable.ic_flourishing_happiness_blue),
        FINANCIAL_AND_MATERIAL_STABILITY(ResourceUtils.getColor(R.color.drarirel_index_financial_material_stability), 4, ResourceUtils.getString(R.string.vision_flourishing_financial_material_stability), R.drawable.ic_flourishing_financial_green),
        CHARACTER_AND_VIRTUNE(ResourceUtils.getColor(R.color.drarirel_index_character_virtue), 5, ResourceUtils.getString(R.string.vision_flourishing_character_virtue), R.drawable.ic_flourishing_character_yellow);

        private int color;
        private int order;
        private int icon; // icon res id
        private String title;

        DomainType(int color, int order, String title, int icon)  {
            this.color = color;
            this.order = order;
            this.title = title;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        public int getColor() {
            return color;
        }

        /**
         * Matches the string against the six real constant names without regard to case, e.g.
         * "meaning_and_purpose" gives MEANING_AND_PURPOSE; any other text gives UNKNOWN. The
         * argument must not be null, since equalsIgnoreCase is called on it.
         */
        public static DomainType parse(String string) {
            if (string.equalsIgnoreCase(DomainType.HAPPINESS_AND_LIFE_SATISFACTION.name())) return DomainType.HAPPINESS_AND_LIFE_SATISFACTION;
            if (string.equalsIgnoreCase(DomainType.CHARACTER_AND_VIRTUNE.name())) return DomainType.CHARACTER_AND_VIRTUNE;
            if (string.equalsIgnoreCase(DomainType.MENTAL_AND_PHYSICAL_HEALTH.name())) return DomainType.MENTAL_AND_PHYSICAL_HEALTH;
            if (string.equalsIgnoreCase(DomainType.CLOSE_SOCIAL_RELATIONSHIPS.name())) return DomainType.CLOSE_SOCIAL_RELATIONSHIPS;
            if (string.equalsIgnoreCase(DomainType.FINANCIAL_AND_MATERIAL_STABILITY.name())) return DomainType.FINANCIAL_AND_MATERIAL_STABILITY;
            if (string.equalsIgnoreCase(DomainType.MEANING_AND_PURPOSE.name())) return DomainType.MEANING_AND_PURPOSE;

            return DomainType.UNKNOWN;
        }

        public int getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
        }
    }

    private Result result;
    private Integer surveyId;

    /**
     * Only exactly one of the two fields being set counts: a survey id alone means the survey is
     * still pending, and a result alone means scores are ready. Both null or both set give
     * NO_DATA.
     */
    public FlorishingIndexScoreResult resolveStatus() {
        if (result == null && surveyId != null) return FlorishingIndexScoreResult.NEED_TO_COMPLETE_SURVEY;
        if (result != null && surveyId == null) return FlorishingIndexScoreResult.HAS_INDEX_SCORE_RESULT;
        return FlorishingIndexScoreResult.NO_DATA;
    }

    public Result getResult() {
        return result;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    /**
     * Wraps the survey results together with message, status code and error text; only the survey
     * results have a getter.
     */
    public static class Result {
        private String message;
        private String statusCode;
        private String error;
        private SurveyResults surveyResults;

        public SurveyResults getSurveyResults() {
            return surveyResults;
        }

    }

    public static class SurveyResults {
        private int id;
        private int surveyId;
        private int participantId;
        private int userId;
        private int totalQuestions;
        private String createdAt;
        private String updatedAt;
        private String completedAt;
        private List<DrarirelIndexDomain> drarirelIndexDomains;

        /**
         * Raw List whose elements are DrarirelIndexDomain.
         */
        public List<DrarirelIndexDomain> getDrarirelIndexDomains() {
            return drarirelIndexDomains;
        }
    }

    /**
     * One scored domain; domainType holds the raw text that getParsedDomainType turns into a
     * DomainType.
     */
    public static class DrarirelIndexDomain {
        private int orderIndex;
        private String domainName;
        private String domainType; // String -> Enum
        private String description;
        private Integer totalScore;
        private int maxDomainScores;
        private String pointCreatedAt;
        private List<QuestionResponse> questionResponses;

        public DomainType getParsedDomainType() {
            // Delegates to DomainType.parse, so a null domainType throws instead of yielding
            // UNKNOWN.
            return DomainType.parse(domainType);
        }

        /**
         * Always returns 20; the maxDomainScores field is not read here.
         */
        public int getDefaultMaxScore() {
            return 20;
        }

        /**
         * Boxed Integer, so callers must be ready for null.
         */
        public Integer getTotalScore() {
            return totalScore;
        }
    }

    /**
     * Per-question answer data within a domain; this class has no accessors.
     */
    public static class QuestionResponse {
        private Integer surveyUserProgressId;
        private Integer vendorId;
        private Integer surveyId;
        private Integer surveyQuestionId;
        private Integer contactId;
        private Integer userId;
        private String questionTitle;
        private String questionText;
        private String questionAnswerText;
        private Integer answerValue;
        private Integer maxAnswervalue;
        private String domainType;
        private Integer domainScore;
    }


}
