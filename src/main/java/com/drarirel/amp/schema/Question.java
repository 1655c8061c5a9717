/*
 * Holds one survey question as read from JSON, along with client-side state such as skipped,
 * highlighted and the two visibility flags. buildResponse turns the current answers into a
 * SurveyQuestionResponse. Values to send go into answerValue and readable text into
 * questionAnswerText. Stack-ranking types list every answer that has a response, in list order.
 * Other types join selected or entered values in a way that depends on the type. Both
 * hasAnswerValue and buildResponse iterate answers directly, so a visible question must have a
 * non-null answers list before either is called.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@NoArgsConstructor
public class Question implements Serializable {

    private int id;
    private int typeInt;
    private int surveyId;
    private int answerResponseId;
    private int groupId;
    private int minValue;
    private int maxValue;
    private boolean completed;
    /**
     * Lombok names the accessors of this boolean isLongQuestion() and setLongQuestion().
     */
    @Setter
    private boolean isLongQuestion;
    @Setter
    private boolean required;
    @Setter
    private boolean visible;
    @Setter
    private boolean groupVisible;
    private boolean fixedRangeDateStatus;
    private String content;
    private String dataType;
    @Setter
    private String text;
    private String title;
    private String url;
    @Setter
    private String description;
    private String visibleIf;
    private String groupTitle;
    private String groupVisibleIf;
    private String dateRangeStart;
    private String dateRangeEnd;
    private String linkTitle;
    @Setter
    private String descriptionOfSurvey;

    @Setter
    private Type type;

    private UserChoice userChoice;

    /**
     * Gson fills this list from the JSON key "surveyQuestionAnswers".
     */
    @SerializedName("surveyQuestionAnswers")
    @Setter
    private ArrayList<Answer> answers;
    private ArrayList<Question> groupQuestions;

    private boolean skipped;
    /**
     * Being transient, this flag is dropped by Java serialization and skipped by Gson by default,
     * so it never leaves the device.
     */
    @Setter
    private transient boolean highlighted;
    private boolean enabled;
    private boolean singleAnswer;
    private String subtitle;
    private String hint;

    @Builder
    public Question(int id,
                    int typeInt,
                    int surveyId,
                    int answerResponseId,
                    int groupId,
                    int minValue,
                    int maxValue,
                    boolean completed,
                    boolean isLongQuestion,
                    boolean required,
                    boolean visible,
                    boolean groupVisible,
                    boolean fixedRangeDateStatus,
                    String content,
                    String dataType,
                    String text,
                    String title,
                    String url,
                    String description,
                    String visibleIf,
                    String groupTitle,
                    String groupVisibleIf,
                    String dateRangeStart,
                    String dateRangeEnd,
                    String linkTitle,
                    String descriptionOfSurvey,
                    Type type,
                    UserChoice userChoice,
                    ArrayList answers,
                    ArrayList<Question> groupQuestions,
                    boolean skipped,
                    boolean enabled,
                    boolean singleAnswer,
                    String subtitle,
                    String hint) {
        this.id = id;
        this.typeInt = typeInt;
        this.surveyId = surveyId;
        this.answerResponseId = answerResponseId;
        this.groupId = groupId;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.completed = completed;
        this.isLongQuestion = isLongQuestion;
        this.required = required;
        this.visible = visible;
        this.groupVisible = groupVisible;
        this.fixedRangeDateStatus = fixedRangeDateStatus;
        this.content = content;
        this.dataType = dataType;
        this.text = text;
        this.title = title;
        this.url = url;
        this.description = description;
        this.visibleIf = visibleIf;
        this.groupTitle = groupTitle;
        this.groupVisibleIf = groupVisibleIf;
        this.dateRangeStart = dateRangeStart;
        this.dateRangeEnd = dateRangeEnd;
        this.linkTitle = linkTitle;
        this.descriptionOfSurvey = descriptionOfSurvey;
        this.type = type;
        this.userChoice = userChoice;
        this.answers = answers;
        this.groupQuestions = groupQuestions;
        this.skipped = skipped;
        this.enabled = enabled;
        this.singleAnswer = singleAnswer;
        this.subtitle = subtitle;
        this.hint = hint;
    }

    // A missing description reads as empty text.
    public String getDescription() {
        return description == null ? "" : description;
    }

    /**
     * Accepts an optional minus sign, digits and an optional fraction: "12" and "-3.5" pass, while
     * ".5", "1e3", "" and null do not.
     */
    private boolean isNumeric(String str) {
        return str != null && str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Stops at the first answer with a non-empty response. An empty list returns false.
     */
    public boolean hasAnswerValue() {
        for (Answer answer : answers) {
            if (!StringUtil.isEmpty(answer.getAnswerResponse())) return true;
        }
        return false;
    }

    /**
     * Uses the question's own surveyId and reports answer ids rather than positions.
     */
    public SurveyQuestionResponse buildDefaultResponse() {
        return buildResponse(surveyId, false);
    }

    /**
     * answerValue carries the values sent back and questionAnswerText the readable text. Returns null
     * when nothing was answered, the question was not skipped and neither visibility condition is
     * set.
     */
    public SurveyQuestionResponse buildResponse(int surveyId, boolean useIndexInsteadId) {
        // Hidden questions are answered with a "_" placeholder.
        if (!isVisible() || !isGroupVisible()) {
            return SurveyQuestionResponse.builder()
                    .surveyQuestionId(getId())
                    .surveyId(surveyId)
                    .questionAnswerText("_")
                    .questionTitle(getTitle())
                    .questionText(getText())
                    .build();
        }

        // The two builders grow in step: ids or values for the server, and the matching readable
        // text.
        StringBuilder responseValues = new StringBuilder();
        StringBuilder textValues = new StringBuilder();

        // The stack-ranking types take the else branch further down.
        if (type != Type.STACK_RANKING_HIGH_TOP && type != Type.STACK_RANKING_LOW_BOTTOM) {
            // Separators start empty so the first appended item has no leading "/" or ",".
            String dividerText = "", divider = "";
            boolean allAnswerIsNumeric = true;
            int index = 1;

            // Checked across every answer, not only the selected ones. An empty list leaves this
            // true.
            for (Answer a : answers) {
                if (!isNumeric(a.getAnswerText())) {
                    allAnswerIsNumeric = false;
                    break;
                }
            }

            // index is the 1-based position in the list and grows for every answer, including ones
            // that are not appended.
            for (Answer a : answers) {
                if (type != null && !StringUtil.isEmpty(a.getAnswerResponse())) {
                    // TERM_CONDITION, INTRODUCTION and LANDING_PAGE have no case here, so they
                    // append nothing and fall through to the skipped or visibility branches.
                    switch (type) {
                        case MULTIPLE_CHOICE_DATE_PICK: {
                            // With a fixed range and index mode, only the part after the single
                            // "-" is kept, so "3-7" gives "7". A response with no "-" or with two
                            // appends nothing.
                            if (fixedRangeDateStatus && useIndexInsteadId) {
                                String[] dates = a.getAnswerResponse().split("-");
                                if (dates.length == 2) {
                                    responseValues.append(dates[1]);
                                    textValues.append(dates[1]);
                                }

                            } else {
                                responseValues.append(a.getAnswerResponse());
                                textValues.append(a.getAnswerResponse());
                            }
                            break;
                        }
                        case MULTIPLE_SELECT_MORE_THAN_ONE_ANSWER:
                        case MULTIPLE_CHOICE:
                        case MULTIPLE_CHOICE_PICK_LIST:
                        case SATISFACTION_LIKERT:
                        case SATISFACTION_RATING_THING:
                        case ONE_FIVE_SCALE_MULTIPLE_CHOICE:
                        case RATING_SATISFACTION: {
                            // Example: answers 11 "Yes", 12 "No" and 13 "Maybe", with 12 and 13
                            // selected, give the ids "12,13" and the text "No/Maybe". In index
                            // mode with non-numeric texts they give "2,3".
                            if (a.isSelected()) {
                                responseValues.append(divider);
                                textValues.append(dividerText);
                                textValues.append(a.getAnswerText());

                                if (useIndexInsteadId) {
                                    if (allAnswerIsNumeric) {
                                        responseValues.append(a.getAnswerText());
                                    } else {
                                        responseValues.append(index);
                                    }
                                } else {
                                    responseValues.append(a.getId());
                                }

                                dividerText = "/";
                                divider = ",";
                            }
                            break;
                        }
                        // No separator is added, so if several answers carry a response their
                        // values run together.
                        case SLIDER: {
                            responseValues.append(a.getAnswerResponse());
                            textValues.append(a.getAnswerResponse());
                            break;
                        }
                        case PERCENTAGE_SCALE: {
                            responseValues.append(a.getAnswerResponse());
                            textValues.append(a.getAnswerResponse());
                            break;
                        }
                        case OPEN_TEXT_NUMERIC_ANSWER:
                        case OPEN_TEXT_LONG_ANSWER:
                        case OPEN_TEXT_CONSENT_DELIVERY:
                        case OPEN_TEXT_SHORT_ANSWER: {
                            responseValues.append(a.getAnswerResponse());
                            textValues.append(a.getAnswerResponse());
                            break;
                        }
                    }
                }

                index++;
            }
        } else {
            // For ranking, the list order is the rank. Every answer with a non-null response is
            // included whether or not it is selected, and index grows only for included answers,
            // giving 1,2,3.
            String dividerText = "", divider = "";
            int index = 1;

            for (Answer a : answers) {
                if (a.getAnswerResponse() != null) {
                    responseValues.append(divider);
                    textValues.append(dividerText);
                    textValues.append(a.getAnswerText());
                    if (useIndexInsteadId) {
                        // have the value it's index by order.
                        responseValues.append(index++);
                    } else {
                        responseValues.append(a.getId());
                    }
                    dividerText = "/";
                    divider = ",";
                }
            }
        }

        SurveyQuestionResponse result;

        // The branches are tried in this order: real values, then skipped, then a question-level
        // condition, then a group-level condition, and otherwise null.
        if (!StringUtil.isEmpty(responseValues.toString())) {
            result = SurveyQuestionResponse.builder()
                    .surveyQuestionId(getId())
                    .answerResponseId(getAnswerResponseId())
                    .surveyId(surveyId)
                    .answerValue(responseValues.toString())
                    .questionAnswerText(textValues.toString())
                    .questionTitle(getTitle())
                    .questionText(getText())
                    .build();
        } else if (this.skipped) {
            // A skipped question reports "." as its text and no answerValue.
            result = SurveyQuestionResponse.builder()
                    .surveyQuestionId(getId())
                    .answerResponseId(getAnswerResponseId())
                    .surveyId(surveyId)
                    .questionAnswerText(".")
                    .questionTitle(getTitle())
                    .questionText(getText())
                    .build();
        } else if (isVisible() && getVisibleIf() != null && !getVisibleIf().isEmpty()) {
            // Conditionally visible questions with no answer still return an entry without values.
            result = SurveyQuestionResponse.builder()
                    .surveyQuestionId(getId())
                    .answerResponseId(getAnswerResponseId())
                    .surveyId(surveyId)
                    .questionTitle(getTitle())
                    .questionText(getText())
                    .build();

        } else if (isGroupVisible() && getGroupVisibleIf() != null && !getGroupVisibleIf().isEmpty()) {
            result = SurveyQuestionResponse.builder()
                    .surveyQuestionId(getId())
                    .answerResponseId(getAnswerResponseId())
                    .surveyId(surveyId)
                    .questionTitle(getTitle())
                    .questionText(getText())
                    .build();
        } else {
            result = null;
        }

        // The question type is attached only when it is known.
        if (result != null && type != null) {
            result.setQuestionType(type);
        }

        return result;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }


    /**
     * Question kinds. Only the kinds handled in buildResponse's switch or its ranking branch
     * contribute answer values.
     */
    public enum Type {
        MULTIPLE_CHOICE,
        ONE_FIVE_SCALE_MULTIPLE_CHOICE,
        MULTIPLE_CHOICE_PICK_LIST,
        SATISFACTION_LIKERT,
        RATING_SATISFACTION,
        PERCENTAGE_SCALE,
        MULTIPLE_SELECT_MORE_THAN_ONE_ANSWER,
        STACK_RANKING_HIGH_TOP,
        STACK_RANKING_LOW_BOTTOM,
        OPEN_TEXT_SHORT_ANSWER,
        OPEN_TEXT_LONG_ANSWER,
        OPEN_TEXT_NUMERIC_ANSWER,
        SATISFACTION_RATING_THING,
        TERM_CONDITION,
        INTRODUCTION,
        MULTIPLE_CHOICE_DATE_PICK,
        OPEN_TEXT_CONSENT_DELIVERY,
        SLIDER,
        LANDING_PAGE
    }
}
