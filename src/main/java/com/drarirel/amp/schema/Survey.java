/*
 * Holds one survey's metadata and its question list, and derives what the survey screen needs from
 * it. getQuestions builds, once, a flat ordered list: an optional landing page built from the
 * title and description, followed by the survey questions with each group replaced by its members.
 * getSurveyButtonText picks the button label from the type of the first question.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor
public class Survey implements Serializable {
    /**
     * A no-argument constructor declared next to the builder's all-args one, so instances can be
     * created with every field at its default.
     */
    public Survey(){}


    private int surveyId;
    private int type;
    private int numQuestion;
    private int numRespondedQuestion;
    private boolean longFormSurvey;
    private boolean isCompleted;
    private boolean required;
    private boolean enableDrarirelIndex;
    private String surveyResultIndexId;
    private String name;
    private String title;
    private String description;
    private String completedDate;
    private String background;
    private int reminded;
    /**
     * Raw questions as received, where a group entry may hold member questions; questions below is
     * the flattened list derived from them.
     */
    @SerializedName("surveyQuestions")
    private ArrayList<Question> surveyQuestions;
    private ArrayList<Question> questions;

    public String getCompletedDate() {
        return completedDate;
    }

    public int getNumQuestion() {
        return numQuestion;
    }

    public int getNumRespondedQuestion() {
        return numRespondedQuestion;
    }

    /**
     * Returns a string resource id. The revive label is chosen only when the first raw question is
     * OPEN_TEXT_CONSENT_DELIVERY; a null or empty list, or any other first type, gives the default
     * label.
     */
    public int getSurveyButtonText() {
        if (surveyQuestions != null
                && !surveyQuestions.isEmpty()
                && surveyQuestions.get(0).getType() == Question.Type.OPEN_TEXT_CONSENT_DELIVERY) {
            return R.string.open_revive_survey_button;
        } else {
            return  R.string.open_survey_button;
        }
    }

    /**
     * Builds the list on the first call and caches it in questions, so later changes to
     * description, title or surveyQuestions are not reflected in later calls.
     */
    public ArrayList<Question> getQuestions() {
        if (this.questions == null) {
            this.questions = new ArrayList<>();

            // A landing page is added only when the description is non-empty; it uses the title as
            // its text, stores the description separately and has an empty answer list.
            if (!StringUtil.isEmpty(description)) {
                Question question = new Question();
                question.setType(Question.Type.LANDING_PAGE);
                question.setText(this.title);
                question.setDescription("");
                question.setDescriptionOfSurvey(this.description);
                question.setRequired(true);
                question.setVisible(true);
                question.setGroupVisible(true);
                question.setAnswers(new ArrayList());
                this.questions.add(question);
            }

            // Grouped questions are flattened into their member questions
            for (Question question : this.surveyQuestions != null ? this.surveyQuestions : new ArrayList<Question>()) {
                // A groupId above zero marks a group entry: the entry itself is dropped and only
                // its members are added, none if it has no members. For example, [A with groupId
                // 0, G with groupId 3 holding B and C] becomes [A, B, C] after any landing page.
                if (question.getGroupId() > 0) {
                    if (question.getGroupQuestions() != null) {
                        for (Question q : question.getGroupQuestions()) {
                            this.questions.add(q);
                        }
                    }
                } else {
                    this.questions.add(question);
                }
            }
        }
        return questions;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public String getSurveyResultIndexId() {
        return surveyResultIndexId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isEnableDrarirelIndex() {
        return enableDrarirelIndex;
    }

    public boolean isLongFormSurvey() {
        return longFormSurvey;
    }

    /**
     * reminded is stored as an int; only the value 1 counts as reminded, so 0 or 2 both return
     * false.
     */
    public boolean isReminded() {
        return reminded == 1;
    }

    public boolean isRequired() {
        return required;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;    }
}
