/*
 * Carries the body metrics reported by one scale sync, with a measurement setting and sync flags.
 * Only some fields can be changed after construction: weight, bmi, body fat, verified, stable,
 * temp-data and syncDate.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.apptype.SettingValue;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * One synced scale reading. userId, id, currentScale, createdAt, lastScaleInfo and type have no
 * accessor in this class. The builder leaves unset floats at 0,
 * booleans false and objects null, so a missing reading looks the same as a real 0.
 */
public class ScaleSyncData implements Serializable {

    private int userId;
    private int id;
    @Getter
    private float heightInfo;
    @Getter
    @Setter
    private float userWeight;
    @Getter
    @Setter
    private float bmi;
    @Getter
    private float bmr;
    @Getter
    private float lbm;
    @Getter
    private float weightGoal;
    @Getter
    private float weightAtGoalSetting;
    @Getter
    @Setter
    private float bodyFat;
    @Getter
    @Setter
    private boolean verified;
    private boolean currentScale;
    /**
     * Lombok names the accessors of this boolean isStable() and setStable(), and those of
     * isTempData below isTempData() and setTempData().
     */
    @Getter
    @Setter
    private boolean isStable;
    @Getter
    @Setter
    private boolean isTempData;
    private String createdAt;
    @Getter
    @Setter
    private String syncDate;
    private UserScale lastScaleInfo;
    @Getter
    private SettingValue measurement;

    private Type type;

    /**
     * Leaves every field at its default, for callers and deserializers that fill the fields
     * afterwards.
     */
    public ScaleSyncData() {
    }

    @Builder
    public ScaleSyncData(int userId, int id, float heightInfo, float userWeight, float bmi, float bmr, float lbm,
                         float weightGoal, float weightAtGoalSetting, float bodyFat, boolean verified, boolean currentScale,
                         boolean isStable, boolean isTempData, String createdAt, String syncDate, UserScale lastScaleInfo,
                         SettingValue measurement, Type type) {
        this.userId = userId;
        this.id = id;
        this.heightInfo = heightInfo;
        this.userWeight = userWeight;
        this.bmi = bmi;
        this.bmr = bmr;
        this.lbm = lbm;
        this.weightGoal = weightGoal;
        this.weightAtGoalSetting = weightAtGoalSetting;
        this.bodyFat = bodyFat;
        this.verified = verified;
        this.currentScale = currentScale;
        this.isStable = isStable;
        this.isTempData = isTempData;
        this.createdAt = createdAt;
        this.syncDate = syncDate;
        this.lastScaleInfo = lastScaleInfo;
        this.measurement = measurement;
        this.type = type;
    }

    /**
     * Metric kinds that match the bmi, bodyFat, bmr, lbm and userWeight fields.
     */
    public enum Type {
        BMI, BODY_FAT, BMR, LBM, WEIGHT
    }
}
