/*
 * Collects onboarding answers under the snake_case JSON keys shown on each field. Multiple-choice
 * answers are lists of strings, while the single answers, including both agreement fields, are
 * plain strings. Each setter stores the reference it is given and each getter returns the stored
 * reference, so a list passed in or read out is shared with this object, not copied.
 */
package com.drarirel.amp.schema.connectcare;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectCareOnBoarding {

    /**
     * A list, so several selections can be recorded; diabetesThingsGoingWell works the same way.
     */
    @SerializedName("diabetes_things_that_are_hard")
    private List<String> diabetesThingsThatAreHard;

    /**
     * Kept as a string, so the agreement holds whatever text the caller or the JSON supplies, not
     * a true or false flag. legalDisclaimerAgreement works the same way.
     */
    @SerializedName("exercise_consent_agreement")
    private String exerciseConsentAgreement;

    @SerializedName("diabetes_things_going_well")
    private List<String> diabetesThingsGoingWell;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("how_long_since_diabetes_diagnosis")
    private String howLongSinceDiabetesDiagnosis;

    @SerializedName("diabetes_life_change_target")
    private String diabetesLifeChangeTarget;

    @SerializedName("legal_disclaimer_agreement")
    private String legalDisclaimerAgreement;


    public void setDiabetesLifeChangeTarget(String diabetesLifeChangeTarget) {
        this.diabetesLifeChangeTarget = diabetesLifeChangeTarget;
    }

    public void setDiabetesThingsGoingWell(List<String> diabetesThingsGoingWell) {
        this.diabetesThingsGoingWell = diabetesThingsGoingWell;
    }

    public void setDiabetesThingsThatAreHard(List<String> diabetesThingsThatAreHard) {
        this.diabetesThingsThatAreHard = diabetesThingsThatAreHard;
    }

    public void setExerciseConsentAgreement(String exerciseConsentAgreement) {
        this.exerciseConsentAgreement = exerciseConsentAgreement;
    }

    public void setHowLongSinceDiabetesDiagnosis(String howLongSinceDiabetesDiagnosis) {
        this.howLongSinceDiabetesDiagnosis = howLongSinceDiabetesDiagnosis;
    }

    public void setLegalDisclaimerAgreement(String legalDisclaimerAgreement) {
        this.legalDisclaimerAgreement = legalDisclaimerAgreement;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDiabetesLifeChangeTarget() {
        return diabetesLifeChangeTarget;
    }

    public String getHowLongSinceDiabetesDiagnosis() {
        return howLongSinceDiabetesDiagnosis;
    }

    public List<String> getDiabetesThingsGoingWell() {
        return diabetesThingsGoingWell;
    }

    public List<String> getDiabetesThingsThatAreHard() {
        return diabetesThingsThatAreHard;
    }

    public String getExerciseConsentAgreement() {
        return exerciseConsentAgreement;
    }

    public String getLegalDisclaimerAgreement() {
        return legalDisclaimerAgreement;
    }
}
