/*
 * Lists the mood levels, each carrying its stored text and its icon, description and background
 * color resources. It also maps each level to a chart position: EXCELLENT is 5, TERRIBLE is 1 and
 * EMPTY is 0. Both directions of that mapping depend on the order in which the constants are
 * declared.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood;

import com.drarirel.amp.R;

public enum MoodStatus {

    EXCELLENT("EXCELLENT", R.drawable.ic_mood_excellent, R.string.mood_status_excellent, R.color.mood_excellent),
    GOOD("GOOD", R.drawable.ic_mood_good, R.string.mood_status_good, R.color.mood_good),
    OK("OK", R.drawable.ic_mood_ok, R.string.mood_status_ok, R.color.mood_ok),
    NOT_GREAT("NOT_GREAT", R.drawable.ic_mood_notgreat, R.string.mood_status_not_great, R.color.mood_not_great),
    TERRIBLE("TERRIBLE", R.drawable.ic_mood_terrible, R.string.mood_status_terrible, R.color.mood_terrible),
    EMPTY("EMPTY", R.drawable.ic_mood_empty, R.string.mood_status_empty, R.color.white);

    private int descriptionRes;
    private int iconRes;
    private int backgroundColorRes;
    private String text;

    MoodStatus(String text, int iconRes, int descriptionRes, int backgroundColorRes) {
        this.text = text;
        this.iconRes = iconRes;
        this.descriptionRes = descriptionRes;
        this.backgroundColorRes = backgroundColorRes;
    }

    public String getText() {
        return text;
    }

    public static MoodStatus parseChartPositionToMoodStatus(int chartPosition) {
        if (chartPosition >= 1 && chartPosition <= 5) {
            // Reverses the declaration order, so 5 gives values()[0], EXCELLENT, and 1 gives
            // values()[4], TERRIBLE.
            return MoodStatus.values()[5 - chartPosition];
        }

        // 0, negative numbers and anything above 5 all map to EMPTY.
        return EMPTY;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public int getChartPosition() {
        // EMPTY has ordinal 5 and so gets position 0, which parseChartPositionToMoodStatus maps
        // back to EMPTY.
        return 5 - ordinal();
    }
}
