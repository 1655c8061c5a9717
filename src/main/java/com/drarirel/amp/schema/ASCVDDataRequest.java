/*
 * Copies one ASCVDData into the flat body Gson sends, with the server's snake_case keys on the
 * fields that need them.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the ASCVD create and update calls: the answers and the result of one assessment.
 */
public class ASCVDDataRequest {
    @SerializedName("wellmetric_id")
    private String wellmetricId;
    private String date;
    private String birthday;
    private String gender;
    private String race;
    @SerializedName("total_cholesterol")
    private float cholesterol;
    @SerializedName("hdl_cholesterol")
    private float hdl;
    @SerializedName("systolic_blood_pressure")
    private float systolic;
    private Boolean diabetic;
    private Boolean smoker;
    @SerializedName("hypertension_treatment")
    private Boolean treatment;
    @SerializedName("risk_score")
    private float riskScore;
    private String status;

    /**
     * wellmetric_id takes the assessment's id, not its recordId or dataId. Age, question counts,
     * risk category and the answer and result maps are not copied, so they never reach the body.
     */
    public ASCVDDataRequest(ASCVDData data) {
        this.wellmetricId = data.getId();
        this.date = data.getDate();
        this.birthday = data.getBirthday();
        this.gender = data.getGender();
        this.race = data.getRace();
        this.cholesterol = data.getCholesterol();
        this.hdl = data.getHdl();
        this.systolic = data.getSystolic();
        this.diabetic = data.getDiabetic();
        this.smoker = data.getSmoker();
        this.treatment = data.getTreatment();
        this.riskScore = data.getRiskScore();
        // status is passed as the String it holds; an ASCVDData made with newBuilder has no status
        // set, so it goes out null.
        this.status = data.getStatus();
    }
}
