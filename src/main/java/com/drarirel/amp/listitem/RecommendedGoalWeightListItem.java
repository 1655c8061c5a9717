/*
 * Holds one recommended goal weight choice, with its selected flag, labels and the weight values
 * shown. Lombok supplies a builder, getters and setters.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.apptype.WeightGoalType;

import lombok.Builder;
import lombok.Setter;
import lombok.Getter;

@Builder
@Getter
@Setter
public class RecommendedGoalWeightListItem {
    /**
     * Lombok names this field's accessors isSelected() and setSelected().
     */
    private boolean isSelected;
    private String type;
    private String analyticType;
    private String analyticSetType;
    private int percent;
    private float value;
    private float currentWeight;
    private float valueChange;
    private SettingValue settingValue;
    private WeightGoalType weightGoalType;
}
