/*
 * Top-level wellmetrics payload deserialized by Gson. Each @SerializedName maps a server field key
 * onto its own WellMetrics entry, so a key rename on the server must be matched here. Next to the
 * metrics it carries scheduler and alternative-option strings, awarded points, healthy ranges,
 * tobacco entries and program configuration. The class-level @Getter exposes every field unless a
 * field overrides it.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class WellMetricsResponse {
    @Setter
    private String lastDateWellmetricsData;
    private String wellmetricsSchedulerUrl;
    /**
     * Overrides the class-level getter, so this value cannot be read through a generated accessor.
     */
    @Getter(AccessLevel.NONE)
    private String wellmetricsAlternativeOptions;

    @SerializedName("PatientGender__c")
    private WellMetrics patientGender;

    @SerializedName("Fasting_Y_N__c")
    private WellMetrics fasting;

    @SerializedName("Height_Feet__c")
    private WellMetrics heightFeet;

    @SerializedName("Height_Inches__c")
    private WellMetrics heightInches;

    @SerializedName("Weight__c")
    private WellMetrics weight;

    @SerializedName("Waist__c")
    private WellMetrics waist;

    @SerializedName("BP_Systolic__c")
    private WellMetrics systolic;

    @SerializedName("BP_Diastolic__c")
    private WellMetrics diastolic;

    @SerializedName("RFpg__c")
    private WellMetrics glucose;

    @SerializedName("a1c")
    private WellMetrics a1c;

    @SerializedName("RCho__c")
    private WellMetrics cholesterol;

    @SerializedName("RHdl__c")
    private WellMetrics HDL;

    @SerializedName("RTrig__c")
    private WellMetrics triglycerides;

    @SerializedName("RLdl__c")
    private WellMetrics LDL;

    @SerializedName("BMI__c")
    private WellMetrics BMI;

    @SerializedName("ascvd")
    private WellMetrics ascvd;

    @Getter
    @SerializedName("totalAwardedPoints")
    private Integer totalAwardedPoints;

    //TC:HDL
    @Getter
    @Setter
    private WellMetrics TCHDL;

    @Getter
    private List<HealthyRange> healthyRanges;

    @Getter
    private List<Tobacco> tobacco;

    @Setter
    @Getter
    private ProgramSubCategoryConfigurationDTO programSubCategoryConfigurationDTO;
}
