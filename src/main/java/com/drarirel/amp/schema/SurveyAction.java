/*
 * Describes a survey event with its action, survey ids and a WBA flag; only the action and the
 * flag can be read.
 */
package com.drarirel.amp.schema;

public class SurveyAction {
    /**
     * Action strings for comparing against getAction(); nothing in this class checks action
     * against them.
     */
    public static final String ACTION_START = "start";
    public static final String ACTION_COMPLETE = "complete";
    public static final String ACTION_CLOSE = "close";

    private String action;
    private int surveyId;

    private String surveyResultIndexId;
    private boolean enableWBA;

    public String getAction() {
        return action;
    }

    public boolean isEnableWBA() {
        return enableWBA;
    }
}
