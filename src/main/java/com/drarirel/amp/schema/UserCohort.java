/*
 * Cohort record that a user belongs to, holding its outcome collections, name, item id, progress
 * status and flags for whether it is assigned or a coaching cohort. Only some of its fields have
 * getters.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.schema.fulloutcomes.FullOutComesCollection;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class UserCohort {

    @Getter
    private List<FullOutComesCollection> collections;

    private CurrentRequiredItem wellmetricActivity;

    private int id;

    @Getter
    private String name;

    @Getter
    private String userItemId;

    private UserCohort.CohortStatus status;

    @Getter
    private boolean isAssignedCohort;

    @Getter
    private boolean isCoachingCohort;


    public UserCohort.CohortStatus getStatus() {
        return status;
    }

    /**
     * Two progress states; getStatus returns null when the status field was never set.
     */
    public enum CohortStatus {
        INPROGRESS,
        COMPLETED
    }
}
