/*
 * Describes one biometric measure in a health program: its code and optional name, healthy bounds,
 * point settings, a text pass or fail result, and an optional list of sub-measures of the same
 * type. The display name and result type are worked out on each call. The name falls back to a
 * BiometricType label when empty, and the result text is matched to a ResultType. The nested
 * BiometricType enum ties each code to a label and is used both for naming and for finding a
 * sub-measure.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class HealthyRange implements Serializable {
    private String biometricCode;
    private String subCategoryCode;
    private String name;
    private boolean isApplyPoint;
    private boolean isEnabled;
    private int point;
    private boolean isBloodPressureSingleTest;
    private float healthyValue;
    private float max;
    private float min;
    private String eventDate;
    private TobaccoRas ras;
    /**
     * Sub-measures use this same class, so the structure can nest; the list is null when absent.
     */
    private List<HealthyRange> subCategories;
    private ResultType resultType;
    private String result;
    private ProgramSubCategoryConfigurationDTO programSubCategoryConfigurationDTO;

    public String getBiometricCode() {
        return biometricCode;
    }

    public boolean isApplyPoint() {
        return isApplyPoint;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    /**
     * A non-empty name always wins. Otherwise biometricCode is compared with each BiometricType
     * code in turn, and a code with no match gives an empty string. For example, an empty name
     * with code RHdl__c gives HDL. When name is empty, biometricCode must be non-null, because
     * equals is called on it.
     */
    public String getDisplayName() {
        String displayName = "";
        if (StringUtil.isNotEmpty(name)) {
            displayName = name;
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.WELLMETRIC_BLOOD_PRESSURE))) {
            displayName = BiometricType.WELLMETRIC_BLOOD_PRESSURE.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.WELLMETRIC_GLUCOSE))) {
            displayName = BiometricType.WELLMETRIC_GLUCOSE.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.SYSTOLIC))) {
            displayName = BiometricType.SYSTOLIC.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.DIASTOLIC))) {
            displayName = BiometricType.DIASTOLIC.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.WAIST))) {
            displayName = BiometricType.WAIST.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.HDL))) {
            displayName = BiometricType.HDL.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.TCHDL))) {
            displayName = BiometricType.TCHDL.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.TRIGLYCERIDES_TC))) {
            displayName = BiometricType.TRIGLYCERIDES_TC.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.CHOLESTEROL))) {
            displayName = BiometricType.CHOLESTEROL.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.BMI))) {
            displayName = BiometricType.BMI.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.NON_FASTING))) {
            displayName = BiometricType.NON_FASTING.getName();
        } else if (biometricCode.equals(BiometricType.codeOf(BiometricType.GLUCOSE))) {
            displayName = BiometricType.GLUCOSE.getName();
        }
        return displayName;
    }

    public int getPoint() {
        return point;
    }

    public ProgramSubCategoryConfigurationDTO getProgramSubCategoryConfiguration() {
        return programSubCategoryConfigurationDTO;
    }

    public TobaccoRas getRas() {
        return ras;
    }

    public String getResult() {
        return result;
    }

    /**
     * Computed on each call from isApplyPoint and result. If points do not apply, or result is
     * empty, the answer is NONE. Otherwise result is compared ignoring case, so Pass gives PASS
     * and FAIL gives FAIL, while any other text, none included, falls through to NONE.
     */
    public ResultType getResultType() {
        if (!isApplyPoint) {
            return ResultType.NONE;
        }
        if (StringUtil.isEmpty(result)) {
            return ResultType.NONE;
        }
        if (result.equalsIgnoreCase(ResultType.PASS.getResult())) {
            return ResultType.PASS;
        }
        if (result.equalsIgnoreCase(ResultType.FAIL.getResult())) {
            return ResultType.FAIL;
        }
        return ResultType.NONE;
    }

    public List<HealthyRange> getSubCategories() {
        return subCategories;
    }

    /**
     * Searches the list in order and returns the first sub-measure whose code equals the type's
     * code. It returns null when the list is null or nothing matches. Each sub-measure must have a
     * non-null biometricCode, because equals is called on it.
     */
    public HealthyRange getSubCategory(BiometricType biometricType) {
        if (subCategories != null) {
            for (HealthyRange subcategory : subCategories) {
                if (subcategory.biometricCode.equals(BiometricType.codeOf(biometricType))) {
                    return subcategory;
                }
            }
        }
        return null;
    }

    public boolean isBloodPressureSingleTest() {
        return isBloodPressureSingleTest;
    }

    /**
     * The only setter on this class; it replaces the point value in place.
     */
    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Maps each biometric code to its display label. These codes are what getDisplayName and
     * getSubCategory compare biometricCode against.
     */
    public enum BiometricType {
        WELLMETRIC_BLOOD_PRESSURE("WELLMETRIC_BLOOD_PRESSURE", "Blood Pressure"),
        WELLMETRIC_GLUCOSE("WELLMETRIC_GLUCOSE", "Glucose"),
        SYSTOLIC("BP_Systolic__c", "Systolic"),
        DIASTOLIC("BP_Diastolic__c", "Diastolic"),
        WAIST("Waist__c", "Waist"),
        HDL("RHdl__c", "HDL"),
        TCHDL("TC_HDL_Ratio__c", "Total Cholesterol/HDL Ratio"),
        TRIGLYCERIDES_TC("RTrig__c", "Triglycerides"),
        CHOLESTEROL("RCho__c", "Total Cholesterol"),
        BMI("BMI__c", "BMI"),
        NON_FASTING("Non_Fasting_Y_N__c", "Glucose Non Fasting"),
        GLUCOSE("RFpg__c", "Glucose Fasting");

        private String biometricCode;
        private String name;

        BiometricType(String biometricCode, String name) {
            this.biometricCode = biometricCode;
            this.name = name;
        }

        /**
         * Static twin of getBiometricCode, visible only within this package.
         */
        static String codeOf(BiometricType biometricType) {
            return biometricType.biometricCode;
        }

        public String getBiometricCode() {
            return biometricCode;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Result texts are stored in lowercase, and getResultType matches them ignoring case, so the
     * casing in the data does not matter.
     */
    public enum ResultType {
        PASS("pass"),
        FAIL("fail"),
        NONE("none");

        private String result;

        ResultType(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }
}
