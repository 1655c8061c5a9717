/*
 * Enumerates three kinds, MOOD, GRATITUDE and WINS; GratitudeActivity passes GRATITUDE to its info
 * popup.
 */
package com.drarirel.amp.feature_v2.humanperformance;

public enum HumanPerformanceType {

    MOOD,
    GRATITUDE,
    WINS

}
