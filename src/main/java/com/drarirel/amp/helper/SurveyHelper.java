/*
 * Loads surveys and survey links, submits answers, resets progress, and works out where a user is
 * in a survey's question list. The index methods count a question only when both it and its group
 * are visible. findNextQuestionIndex, findCurrentQuestionIndex and countAnswerableQuestions first
 * run applyConditions so those flags reflect the latest answers. findPreviousQuestionIndex and
 * getQuestionNumber read the flags as they stand. Network calls run on a new thread and report on
 * the main thread through optional callbacks.
 */
package com.drarirel.amp.helper;

import android.content.Context;

import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.MyNewSurveyResponse;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyQuestionResponse;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.utils.ConditionParser.ConditionRunner;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SurveyHelper {
    /**
     * openHeartBeatResult replaces the {surveyResultIndexId} token with the result id before the
     * page opens.
     */
    public static final String HEART_BEAT_INDEX_URL = "https://results.example/app/survey-result/{surveyResultIndexId}?device=mobile";
    public static final String PLATFORM_STRING = "&platform=android_webview";

    //region Interface
    public interface OnGetNewSurveyCallback {
        /**
         * Receives the three lists from fetchNewSurvey exactly as the response splits them.
         */
        void onNewSurveyLoaded(List<Survey> newSurveys, List<Survey> inProgressSurveys, List<Survey> completedSurveys);
    }

    public interface OnGetSurveysCallback {
        void onSurveysLoaded(List<Survey> surveys);
    }

    public interface OnCompleteQuestionCallback {
        /**
         * Called with the first survey returned after submitSurveys succeeds.
         */
        void onQuestionCompleted(Survey survey);

        /**
         * Called when the submit request fails, after the observer's default error handling.
         */
        void onError();
    }

    public interface OnGetSurveyCallback {
        void onSurveyLoaded(Survey survey);
    }

    public interface OnGetSurveyLinkCallback {
        void onSurveyLinkLoaded(SurveyLink surveyLink);

        /**
         * Called when the link request fails, after the observer's default error handling.
         */
        void onError();
    }
//endregion Interface

    //region Public method
    public static void submitSurveys(Context context, List<SurveyQuestionResponse> responses, final OnCompleteQuestionCallback callback) {
        APIManager.getInstance().getUserService().completeSurveyQuestions(responses).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<List<Survey>>(context) {
            @Override
            public void onSuccess(List<Survey> surveyList) {
                // Only the first returned survey is passed on. A null or empty list means the
                // callback hears nothing, not even onError.
                if (callback != null && surveyList != null && !surveyList.isEmpty()) {
                    callback.onQuestionCompleted(surveyList.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Scans forward from the question after the current one and returns the first visible index,
     * or -1 if none. Example: flags visible, hidden, visible with current 0 return 2.
     */
    public static int findNextQuestionIndex(Survey survey, int currentQuestionIndex) {
        applyConditions(survey);
        for (int i = currentQuestionIndex + 1; i < survey.getQuestions().size(); i++) {
            Question question = survey.getQuestions().get(i);
            if (question.isVisible() && question.isGroupVisible()) {
                return i;
            }
        }
        return -1;
    }

    public static int findPreviousQuestionIndex(Survey survey, int currentQuestionIndex) {
        // Conditions are not re-applied here, so the backward scan uses the visibility set by the
        // last forward or current-index lookup. Returns -1 when no earlier visible question
        // exists.
        for (int i = currentQuestionIndex - 1; i >= 0; i--) {
            Question question = survey.getQuestions().get(i);
            if (question.isVisible() && question.isGroupVisible()) {
                return i;
            }
        }
        return -1;
    }

    public static int findCurrentQuestionIndex(Survey survey) {
        applyConditions(survey);
        // Maps the count of answered questions to the index of that visible question, counting
        // from 0. Example: flags visible, hidden, visible, visible with 2 answered return index 3.
        // A count at or past the number of visible questions falls back to 0.
        int currentQuestionNumber = survey.getNumRespondedQuestion();
        int questionNumber = 0;
        for (int i = 0; i < survey.getQuestions().size(); i++) {
            Question question = survey.getQuestions().get(i);
            if (question.isVisible() && question.isGroupVisible()) {
                if (questionNumber == currentQuestionNumber) {
                    return i;
                }
                questionNumber += 1;
            }
        }
        return 0;
    }

    //endregion Public method

    //region GET Survey
    public static void fetchSurveys(Context context, int limit, int start, final OnGetSurveysCallback callback) {
        APIManager.getInstance().getSurveyService().getSurveys(limit, start).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<List<Survey>>(context) {
            @Override
            public void onSuccess(List<Survey> surveyList) {
                if (callback != null) {
                    callback.onSurveysLoaded(surveyList);
                }
            }
        });
    }

    public static void fetchNewSurvey(Context context, final OnGetNewSurveyCallback callback) {
        APIManager.getInstance().getUserService().getMyNewSurveys().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<MyNewSurveyResponse>(context) {
            @Override
            public void onSuccess(MyNewSurveyResponse response) {
                if (callback != null) {
                    callback.onNewSurveyLoaded(response.getNewSurveys(), response.getInprogressSurveys(), response.getCompletedSurveys());
                }
            }
        });
    }

    /**
     * Counts the visible questions before currentQuestionIndex and adds 1 unless the first
     * question is a landing page, which is counted itself. Example: landing, q, q with index 2
     * gives 2; q, q, q with index 2 gives 3. The list must not be empty.
     */
    public static int getQuestionNumber(Survey survey, int currentQuestionIndex) {
        int questionNumber = 0;
        for (int i = 0; i < survey.getQuestions().size(); i++) {
            Question question = survey.getQuestions().get(i);
            if (i != currentQuestionIndex) {
                if (question.isVisible() && question.isGroupVisible()) {
                    questionNumber += 1;
                }
            } else {
                break;
            }
        }
        if (survey.getQuestions().get(0).getType() == Question.Type.LANDING_PAGE) {
            return questionNumber;
        } else {
            return questionNumber + 1;
        }
    }

    public static void fetchSurvey(Context context, int surveyId, final OnGetSurveyCallback callback) {
        APIManager.getInstance().getSurveyService().getSurvey(surveyId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<Survey>(context) {
            @Override
            public void onSuccess(Survey survey) {
                if (callback != null) {
                    callback.onSurveyLoaded(survey);
                }
            }
        });
    }

    public static void fetchSurveyLink(Context context, int surveyId, final OnGetSurveyLinkCallback callback) {
        APIManager.getInstance().getSurveyService().getSurveyLink(surveyId).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<SurveyLink>(context) {
            @Override
            public void onSuccess(SurveyLink surveyLink) {
                if (callback != null) {
                    callback.onSurveyLinkLoaded(surveyLink);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    public static int countAnswerableQuestions(Survey survey) {
        applyConditions(survey);
        int result = 0;
        for (Question q : survey.getQuestions()) {
            result += q.isVisible() && q.isGroupVisible() ? 1 : 0;
        }
        // A leading landing page is dropped from the count. Example: five visible questions
        // including the landing page give 4.
        if (survey.getQuestions().get(0).getType() == Question.Type.LANDING_PAGE) {
            return result - 1;
        }
        return result;
    }
    //endregion GET Survey

    public static void openHeartBeatResult(Context context, String surveyResultIndexId) {
        // A null or empty id opens nothing.
        if (StringUtil.isEmpty(surveyResultIndexId)) {
            return;
        }
        String webViewUrl = HEART_BEAT_INDEX_URL.replace("{surveyResultIndexId}", surveyResultIndexId);
        WebViewActivity.openIndexSurvey(context, webViewUrl, true);
    }

    //region Support Method
    public static void applyConditions(Survey survey) {
        // Runs the conditions over the whole question list so that the visibility checks in the
        // index methods see the current answers.
        ConditionRunner.applyConditions(survey.getQuestions());
    }

    public static void resetSurvey(Context context, int surveyID) {
        APIManager.getInstance().getSurveyService().resetSurvey(surveyID).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((new AMPObserver<Void>(context, false, false) {
            @Override
            public void onSuccess(Void aVoid) {
                // Do nothing
            }
        }));
    }

    //endregion Support Method
}
