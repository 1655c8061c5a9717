/*
 * Turns one HealthyRange record into a list of MetricRangesInfo entries for a family of
 * biometrics: body composition (waist and BMI), glucose, blood pressure or cholesterol. The record
 * is either a parent group, whose WELLMETRIC_* code covers a list of subcategories, or a single
 * metric with its own code. For a group, each getter walks the subcategories and keeps the ones
 * whose codes it handles, in their list order. For a single metric, it keeps the item itself when
 * its code matches. Before building entries from a group, each getter copies the parent's point
 * onto subcategories, which changes the caller's objects in place. Each entry comes from
 * MetricRangesStatus.buildRangesInfo, and input that matches nothing gives an empty list.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges;

import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.A1C;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.BMI;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.CHOLESTEROL;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.DIASTOLIC;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.GLUCOSE;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.HDL;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.NON_FASTING;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.SYSTOLIC;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.TCHDL;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.TRIGLYCERIDES_TC;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.WAIST_CIRCUMFERENCE;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.WELLMETRIC_BLOOD_PRESSURE;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.WELLMETRIC_BODY_COMPOSITION;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.WELLMETRIC_CHOLESTEROL;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.BiometricName.WELLMETRIC_GLUCOSE;
import static com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus.buildRangesInfo;

public class HealthyRangesHelper {


    /**
     * For a body composition group, yields waist and BMI entries in subcategory order, and only
     * matched subcategories get the parent's point. For example, subcategories [BMI__c, Waist__c,
     * Weight__c] give [BMI, waist] and skip weight. A single Waist__c or BMI__c item gives one
     * entry and its point is left as it is.
     */
    public static List<MetricRangesInfo> getWaistAndBmiRanges(HealthyRange item) {
        List<MetricRangesInfo> rangesInfo = new ArrayList<>();
        if (item != null) {
            // A body composition group with null or empty subcategories falls to the else branch,
            // where its group code matches neither metric code, so the result is empty.
            if (WELLMETRIC_BODY_COMPOSITION.getName().equals(item.getBiometricCode()) && item.getSubCategories() != null && !item.getSubCategories().isEmpty()) {
                for (HealthyRange healthyRange : item.getSubCategories()) {
                    if (healthyRange != null && WAIST_CIRCUMFERENCE.getName().equals(healthyRange.getBiometricCode())) {
                        // The built info keeps a reference to this same object, so the copied
                        // point is the one it carries.
                        healthyRange.setPoint(item.getPoint());
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                    if (healthyRange != null && BMI.getName().equals(healthyRange.getBiometricCode())) {
                        healthyRange.setPoint(item.getPoint());
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                }
            } else {
                if (WAIST_CIRCUMFERENCE.getName().equals(item.getBiometricCode())) {
                    rangesInfo.add(buildRangesInfo(item));
                }
                if (BMI.getName().equals(item.getBiometricCode())) {
                    rangesInfo.add(buildRangesInfo(item));
                }
            }
        }
        return rangesInfo;
    }


    /**
     * Item is read before any check here, so callers must pass a non-null range. An A1C item
     * returns at once as a one-entry list.
     */
    public static List<MetricRangesInfo> getGlucoseRanges(HealthyRange item) {
        List<MetricRangesInfo> rangesInfo = new ArrayList<>();
        String biometricCode = item.getBiometricCode();
        if (A1C.getName().equals(biometricCode)) {
            rangesInfo.add(buildRangesInfo(item));
            return rangesInfo;
        } else {
            if (WELLMETRIC_GLUCOSE.getName().equals(biometricCode) && CollectionUtils.hasItems(item.getSubCategories())) {
                for (HealthyRange healthyRange : item.getSubCategories()) {
                    // Only the last subcategory receives the parent's point. This runs on the
                    // first pass, so the value is set before any entry is built, and later passes
                    // write the same value again.
                    item.getSubCategories().get(item.getSubCategories().size() - 1).setPoint(item.getPoint());
                    if (healthyRange != null && GLUCOSE.getName().equals(healthyRange.getBiometricCode())) {
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                    if (healthyRange != null && NON_FASTING.getName().equals(healthyRange.getBiometricCode())) {
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                }
            } else {
                // A single fasting-glucose or non-fasting item maps to one entry. Any other code,
                // including a glucose group without subcategories, gives an empty list.
                if (GLUCOSE.getName().equals(biometricCode)) {
                    rangesInfo.add(buildRangesInfo(item));
                }
                if (NON_FASTING.getName().equals(biometricCode)) {
                    rangesInfo.add(buildRangesInfo(item));
                }
            }
        }
        return rangesInfo;
    }


    /**
     * The group branch is taken only when the group is flagged as a single test. A
     * WELLMETRIC_BLOOD_PRESSURE item without that flag goes to the else branch, matches neither
     * systolic nor diastolic, and returns an empty list.
     */
    public static List<MetricRangesInfo> getBloodPressureRanges(HealthyRange item) {
        List<MetricRangesInfo> rangesInfo = new ArrayList<>();
        if (item != null) {
            if (WELLMETRIC_BLOOD_PRESSURE.getName().equals(item.getBiometricCode()) && item.isBloodPressureSingleTest()) {
                for (HealthyRange healthyRange : item.getSubCategories()) {
                    // As with glucose, only the last subcategory takes the parent's point, and it
                    // is set before the first entry is built.
                    item.getSubCategories().get(item.getSubCategories().size() - 1).setPoint(item.getPoint());
                    if (healthyRange != null && SYSTOLIC.getName().equals(healthyRange.getBiometricCode())) {
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                    if (healthyRange != null && DIASTOLIC.getName().equals(healthyRange.getBiometricCode())) {
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                }
            } else {
                if (SYSTOLIC.getName().equals(item.getBiometricCode())) {
                    rangesInfo.add(buildRangesInfo(item));
                }
                if (DIASTOLIC.getName().equals(item.getBiometricCode())) {
                    rangesInfo.add(buildRangesInfo(item));
                }
            }
        }

        return rangesInfo;
    }

    /**
     * Keeps at most four codes: total cholesterol, HDL, triglycerides and the TC/HDL ratio.
     * Subcategories with any other code, such as LDL, are skipped, and results follow subcategory
     * order.
     */
    public static List<MetricRangesInfo> getCholesterolRanges(HealthyRange item) {
        List<MetricRangesInfo> rangesInfo = new ArrayList<>();
        if (item != null) {
            if (WELLMETRIC_CHOLESTEROL.getName().equals(item.getBiometricCode()) && item.getSubCategories() != null && !item.getSubCategories().isEmpty()) {
                for (HealthyRange healthyRange : item.getSubCategories()) {
                    // Only the last subcategory gets the parent's point, and it is written on each
                    // pass.
                    item.getSubCategories().get(item.getSubCategories().size() - 1).setPoint(item.getPoint());
                    if (healthyRange != null && CHOLESTEROL.getName().equals(healthyRange.getBiometricCode())) {
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                    if (healthyRange != null && HDL.getName().equals(healthyRange.getBiometricCode())) {
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                    if (healthyRange != null && TRIGLYCERIDES_TC.getName().equals(healthyRange.getBiometricCode())) {
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                    if (healthyRange != null && TCHDL.getName().equals(healthyRange.getBiometricCode())) {
                        rangesInfo.add(buildRangesInfo(healthyRange));
                    }
                }
            } else {
                if (CHOLESTEROL.getName().equals(item.getBiometricCode())) {
                    rangesInfo.add(buildRangesInfo(item));
                }
                if (HDL.getName().equals(item.getBiometricCode())) {
                    rangesInfo.add(buildRangesInfo(item));
                }
                if (TRIGLYCERIDES_TC.getName().equals(item.getBiometricCode())) {
                    rangesInfo.add(buildRangesInfo(item));
                }
                if (TCHDL.getName().equals(item.getBiometricCode())) {
                    rangesInfo.add(buildRangesInfo(item));
                }
            }
        }

        return rangesInfo;
    }


    /**
     * Works like getWaistAndBmiRanges but keeps only BMI, copying the parent's point onto each
     * matched subcategory. A group with no BMI subcategory gives an empty list.
     */
    public static List<MetricRangesInfo> getBmiRanges(HealthyRange item) {
        List<MetricRangesInfo> rangesInfo = new ArrayList<>();
        if (item != null && WELLMETRIC_BODY_COMPOSITION.getName().equals(item.getBiometricCode()) && item.getSubCategories() != null && !item.getSubCategories().isEmpty()) {
            for (HealthyRange healthyRange : item.getSubCategories()) {
                if (healthyRange != null && BMI.getName().equals(healthyRange.getBiometricCode())) {
                    healthyRange.setPoint(item.getPoint());
                    rangesInfo.add(buildRangesInfo(healthyRange));
                }
            }
        } else if (item != null && BMI.getName().equals(item.getBiometricCode())) {
            rangesInfo.add(buildRangesInfo(item));
        }
        return rangesInfo;
    }

    /**
     * Waist-only counterpart of getBmiRanges, with the same group and single-item handling.
     */
    public static List<MetricRangesInfo> getWaistCircumferenceRanges(HealthyRange item) {
        List<MetricRangesInfo> rangesInfo = new ArrayList<>();
        if (item != null && WELLMETRIC_BODY_COMPOSITION.getName().equals(item.getBiometricCode()) && item.getSubCategories() != null && !item.getSubCategories().isEmpty()) {
            for (HealthyRange healthyRange : item.getSubCategories()) {
                if (healthyRange != null && WAIST_CIRCUMFERENCE.getName().equals(healthyRange.getBiometricCode())) {
                    healthyRange.setPoint(item.getPoint());
                    rangesInfo.add(buildRangesInfo(healthyRange));
                }
            }
        } else if (item != null && WAIST_CIRCUMFERENCE.getName().equals(item.getBiometricCode())) {
            rangesInfo.add(buildRangesInfo(item));
        }

        return rangesInfo;
    }
}
