/*
 * Looks up the display ranges for a biometric code in a JSON asset and picks the male or female
 * segments according to the current user's profile. buildRangesInfo loads and parses the whole
 * asset through loadHealthyRangesDefinition on every call, then uses the first range whose code
 * equals the item's code. Gender is read from SharedDataManager's current user. BiometricName
 * holds the codes that the helper getters and the asset match on.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges;

import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.schema.wellmetrics.HealthyRangesDefination;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * MetricRangesStatus for biometric's ranges status.
 */
public class MetricRangesStatus {
    private static final String GENDER_FEMALE = "FEMALE";
    private static final String GENDER_MALE = "MALE";

    /**
     * Case-insensitive, so "female" or "Female" also count.
     */
    public static boolean isFemale (){
        return GENDER_FEMALE.equalsIgnoreCase(getGender());
    }
    /**
     * Returns the stored text unchanged, and falls back to MALE when there is no user, no profile
     * or an empty gender.
     */
    public static String getGender (){
        User user = SharedDataManager.getInstance().getUser().getValue();
        if (user != null && user.getProfile() != null && StringUtil.isNotEmpty(user.getProfile().getGender())){
            return user.getProfile().getGender();
        }
        return GENDER_MALE;

    }

    /**
     * Returns null when no range code matches. The helper getters add that result as is, so their
     * lists can contain null.
     */
    public static MetricRangesInfo buildRangesInfo(HealthyRange item) {
        List r = new ArrayList<>();

        HealthyRangesDefination healthyRangesDefination = loadHealthyRangesDefinition();
        for (HealthyRangesDefination.Range rg : healthyRangesDefination.getRanges()) {
            if (rg.getCode().equals(item.getBiometricCode())) {
                // Any gender other than female, including the MALE fallback, selects the male
                // segments.
                if (rg.getData().isBasedOnGender()) {
                    if (!MetricRangesStatus.isFemale()) {
                        r.addAll(rg.getData().getMaleSegments());
                    } else {
                        r.addAll(rg.getData().getFemaleSegments());
                    }
                } else {
                    r.addAll(rg.getData().getSegments());
                }
                return new MetricRangesInfo(rg.getData().getUnit(),item, r);
            }
        }

        return null;
    }


    /**
     * The asset is reopened and reparsed on every call. Lines are joined without separators, which
     * keeps the JSON valid because newlines outside strings are only whitespace. On IOException
     * the exception is logged and the default-constructed definition is returned.
     */
    public static HealthyRangesDefination loadHealthyRangesDefinition() {
        HealthyRangesDefination healthyRangesDefination = new HealthyRangesDefination();
        try (InputStream is = AMPApplication.getContext().getAssets().open("raw/healthy_ranges_defination.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder out = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }

            String jsonString = out.toString();
            Gson g = new GsonBuilder().create();
            healthyRangesDefination = g.fromJson(jsonString, HealthyRangesDefination.class);

        } catch (IOException e) {
            AppLogger.logException(e);
        }

        return healthyRangesDefination;
    }


    /**
     * Each value is the code compared with getBiometricCode() and with definition codes in the
     * asset. Changing a string breaks those matches.
     */
    public enum BiometricName {

        WELLMETRIC_BLOOD_PRESSURE("WELLMETRIC_BLOOD_PRESSURE"),
        WELLMETRIC_GLUCOSE("WELLMETRIC_GLUCOSE"),
        WELLMETRIC_BODY_COMPOSITION("WELLMETRIC_BODY_COMPOSITION"),
        WELLMETRIC_CHOLESTEROL("WELLMETRIC_CHOLESTEROL"),

        //blood pressures
        SYSTOLIC("BP_Systolic__c"),
        DIASTOLIC("BP_Diastolic__c"),

        //cholesterol
        HDL("RHdl__c"),
        TCHDL("TC_HDL_Ratio__c"),
        TRIGLYCERIDES_TC("RTrig__c"),
        LDL("RLdl__c"),
        CHOLESTEROL("RCho__c"),

        //Body composition
        WAIST_CIRCUMFERENCE("Waist__c"),
        HEIGHT_INCHES("Height_Inches__c"),
        HEIGHT_FEET("Height_Feet__c"),
        WEIGHT("Weight__c"),
        BMI("BMI__c"),

        //Glucose
        FASTING("Fasting_Y_N__c"),
        NON_FASTING("Non_Fasting_Y_N__c"),
        GLUCOSE("RFpg__c"),
        A1C("a1c");
        private String name;

        BiometricName(String value) {
            this.name = value;
        }

        /**
         * Returns the record code, which differs from Enum.name(): SYSTOLIC gives
         * "BP_Systolic__c", not "SYSTOLIC".
         */
        public String getName() {
            return name;
        }
    }

}
