/*
 * Carries the two incentive results reported when a practice is completed: one for the practice
 * and one for its path. Both are read through getters.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class PracticeComplete implements Serializable {

    HPContentIncentivize incentivePracticeResult;
    HPContentIncentivize incentivePathResult;



    public HPContentIncentivize getIncentivePathResult() {
        return incentivePathResult;
    }
    public HPContentIncentivize getIncentivePracticeResult() {
        return incentivePracticeResult;
    }

}
