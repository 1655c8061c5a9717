/*
 * Lists the answer choices, each with display text, a screen title, an instruction and a
 * background drawable id. Every string is looked up through ResourceUtils when the enum class is
 * initialised, so all values stay fixed after that. parse() maps answer text back to a constant
 * and falls back to NONE_OF_THE_ABOVE. The instruction screen carries constants by ordinal and
 * reads their title, instruction and image.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;

public enum  Selection {
    /**
     * The first four choices reuse their answer text as the title. Later entries have separate
     * title strings.
     */
    TAKING_MY_MEDICATIONS(ResourceUtils.getString(R.string.connect_care_answer_taking_my_medications),
            ResourceUtils.getString(R.string.connect_care_answer_taking_my_medications),
            ResourceUtils.getString(R.string.connect_care_answer_taking_my_medications_instruction),
            R.drawable.bg_connect_care_medication),
    TRACKING_MY_BLOOD_SUGAR(ResourceUtils.getString(R.string.connect_care_answer_tracking_my_blood_sugar),
            ResourceUtils.getString(R.string.connect_care_answer_tracking_my_blood_sugar),
            ResourceUtils.getString(R.string.connect_care_answer_tracking_my_blood_sugar_instruction),
            R.drawable.bg_connect_care_tracking_blood_sugar),
    EATING_WELL(ResourceUtils.getString(R.string.connect_care_answer_eating_well),
            ResourceUtils.getString(R.string.connect_care_answer_eating_well),
            ResourceUtils.getString(R.string.connect_care_answer_eating_well_instruction),
            R.drawable.bg_connect_care_eating_well),
    BEING_ACTIVE(ResourceUtils.getString(R.string.connect_care_answer_being_active),
            ResourceUtils.getString(R.string.connect_care_answer_being_active),
            ResourceUtils.getString(R.string.connect_care_being_active_instruction),
            R.drawable.bg_connect_care_active),
    ATTENDING_DOCTOR_APPOINTMENTS(ResourceUtils.getString(R.string.connect_care_answer_attending_doctor_appointments),
            ResourceUtils.getString(R.string.connect_care_answer_attending_doctor_appointments_title),
            ResourceUtils.getString(R.string.connect_care_answer_attending_doctor_appointments_instruction),
            R.drawable.bg_connect_care_doctor_appointments),
    I_FEEL_CALM_AND_RESILIENT(ResourceUtils.getString(R.string.connect_care_answer_feel_calm),
            ResourceUtils.getString(R.string.connect_care_answer_feel_calm_title),
            ResourceUtils.getString(R.string.connect_care_answer_feel_calm_instruction),
            R.drawable.bg_connect_care_calm),
    I_UNDERSTAND_HOW_TO_USE_MY_DIABETES_EQUIPMENT(ResourceUtils.getString(R.string.connect_care_answer_understand_how_to_use_diabetes_equipment),
            ResourceUtils.getString(R.string.connect_care_answer_understand_how_to_use_diabetes_equipment_title),
            ResourceUtils.getString(R.string.connect_care_answer_understand_how_to_use_diabetes_equipment_instruction),
            R.drawable.bg_connect_care_equipment),
    DIABETES_BLOOD_SUGAR_OR_MEDICATIONS_ARE_CONFUSING(ResourceUtils.getString(R.string.connect_care_answer_confusing),
            ResourceUtils.getString(R.string.connect_care_answer_understanding_diabetes_title),
            ResourceUtils.getString(R.string.connect_care_answer_understanding_diabetes_instruction),
            R.drawable.bg_connect_care_diabetes),
    /**
     * The title and instruction here come from a different pair of strings than the answer text.
     */
    I_FEEL_OVERWHELM_SAD_HOPELESS_OR_ANGRY(ResourceUtils.getString(R.string.connect_care_answer_overwhelmed),
            ResourceUtils.getString(R.string.connect_care_answer_you_are_not_alone),
            ResourceUtils.getString(R.string.connect_care_answer_you_are_not_alone_instruction),
            R.drawable.bg_connect_care_not_alone),
    /**
     * NONE_OF_THE_ABOVE has a null title and instruction and an image id of -1. That -1 fails the
     * imageRes > 0 check in the instruction screen, so no image is set.
     */
    NONE_OF_THE_ABOVE(ResourceUtils.getString(R.string.connect_care_answer_none),
            null,
            null,
            -1),
    /**
     * Declaration order is part of the contract, because the instruction screen passes the
     * ordinal. Inserting or reordering constants changes which entry an index means.
     */
    ;


    private String text;
    private String title;
    private String instruction;
    private int imageRes;

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getInstruction() {
        return instruction;
    }

    public int getImageRes() {
        return imageRes;
    }

    /**
     * Enum constructors run once per constant during class initialisation, so the ResourceUtils
     * lookups above happen exactly once.
     */
    Selection(String text, String title, String instruction, int imageRes) {
        this.text = text;
        this.title = title;
        this.instruction = instruction;
        this.imageRes = imageRes;
    }

    /**
     * Scans constants in declaration order and returns the first whose text matches, ignoring
     * case, so an earlier constant wins if two share text. For example, parse(null) or any
     * unmatched text returns NONE_OF_THE_ABOVE, because equalsIgnoreCase(null) is false for every
     * constant.
     */
    public static Selection parse (String text) {
        for (Selection selection : values()) {
            if (selection.getText().equalsIgnoreCase(text)) {
                return selection;
            }
        }
        return NONE_OF_THE_ABOVE;
    }
}
