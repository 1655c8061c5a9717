/*
 * Holds one ASCVD risk assessment in the shape Gson reads and the app fills in. @SerializedName
 * maps the snake_case JSON keys onto shorter field names, and Lombok adds plain getters and
 * setters. Several hand-written getters give a field a second name. Code that assembles an
 * assessment locally goes through newBuilder, which covers the calculator inputs; the server fills
 * the remaining fields, or setters do.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One ASCVD (heart-risk) assessment: the values the calculator reads, the answers given, and the
 * risk result once calculated. Built from a well-metrics reading by ASCVDHelper.
 */
@Getter
@Setter
@NoArgsConstructor
public class ASCVDData implements Serializable {

    /**
     * Status names the two states, but the status field below is a plain String, not this enum.
     */
    public enum Status {
        IN_PROGRESS,
        COMPLETED
    }

    /**
     * Each constant carries its wire text in value, while the race field is likewise a String;
     * getValue gives that text, e.g. AA gives "african_american".
     */
    public enum RaceType {
        WHITE("white"),
        AA("african_american"),
        OTHER("other");

        private final String value;

        RaceType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String id;
    @SerializedName("record_id")
    private String recordId;
    @SerializedName("data_id")
    private String dataId;
    private String date;
    private String birthday;
    private int age;
    private String gender;
    private String race;
    @SerializedName("total_cholesterol")
    private float cholesterol;
    @SerializedName("hdl_cholesterol")
    private float hdl;
    @SerializedName("systolic_blood_pressure")
    private float systolic;
    /**
     * These are Boolean rather than boolean, so when the JSON lacks the key the field stays null
     * and an unanswered question differs from a false answer; the float fields above stay 0
     * instead.
     */
    private Boolean diabetic;
    private Boolean smoker;
    @SerializedName("hypertension_treatment")
    private Boolean treatment;
    @SerializedName("total_questions")
    private int totalQuestions;
    @SerializedName("answered_count")
    private int answeredCount;
    @SerializedName("risk_score")
    private float riskResult;
    @SerializedName("risk_category")
    private String riskCategory;
    private String status;
    /**
     * These maps are free-form: Gson fills Object values with its own types, so a JSON number
     * arrives as a Double and a nested object as a map.
     */
    private Map<String, Object> answers;
    private Map<String, Object> results;

    public static ASCVDDataBuilder newBuilder() {
        return new ASCVDDataBuilder();
    }

    /**
     * Returns riskResult under the risk_score name; Lombok still generates getRiskResult for the
     * same field.
     */
    public float getRiskScore() {
        return riskResult;
    }

    /**
     * getDob and getSex return birthday and gender, the same fields Lombok's getBirthday and
     * getGender return.
     */
    public String getDob() {
        return birthday;
    }

    public String getSex() {
        return gender;
    }

    public float getTotalCholesterol() {
        return cholesterol;
    }

    public float getHdlCholesterol() {
        return hdl;
    }

    public float getSystolicBloodPressure() {
        return systolic;
    }

    public Boolean getDiabetes() {
        return diabetic;
    }

    public Boolean getHypertensionTreatment() {
        return treatment;
    }

    public static class ASCVDDataBuilder {
        /**
         * The builder fills one instance as it goes, so build returns that same object each time,
         * and any setter called afterwards changes an ASCVDData already built.
         */
        private final ASCVDData data = new ASCVDData();

        public ASCVDDataBuilder setId(String id) {
            data.id = id;
            return this;
        }

        public ASCVDDataBuilder setAge(int age) {
            data.age = age;
            return this;
        }

        public ASCVDDataBuilder setBirthday(String birthday) {
            data.birthday = birthday;
            return this;
        }

        public ASCVDDataBuilder setGender(String gender) {
            data.gender = gender;
            return this;
        }

        public ASCVDDataBuilder setRace(String race) {
            data.race = race;
            return this;
        }

        public ASCVDDataBuilder setCholesterol(float cholesterol) {
            data.cholesterol = cholesterol;
            return this;
        }

        public ASCVDDataBuilder setHdl(float hdl) {
            data.hdl = hdl;
            return this;
        }

        public ASCVDDataBuilder setSystolic(float systolic) {
            data.systolic = systolic;
            return this;
        }

        public ASCVDDataBuilder setDiabetic(Boolean diabetic) {
            data.diabetic = diabetic;
            return this;
        }

        public ASCVDDataBuilder setSmoker(Boolean smoker) {
            data.smoker = smoker;
            return this;
        }

        public ASCVDDataBuilder setTreatment(Boolean treatment) {
            data.treatment = treatment;
            return this;
        }

        public ASCVDDataBuilder setDate(String date) {
            data.date = date;
            return this;
        }

        /**
         * Sets totalQuestions. The ids, answeredCount, status, risk fields and maps have no
         * builder setter and keep their defaults, 0 or null, until set elsewhere.
         */
        public ASCVDDataBuilder setTotalQuestion(int totalQuestions) {
            data.totalQuestions = totalQuestions;
            return this;
        }

        public ASCVDData build() {
            return data;
        }
    }
}
