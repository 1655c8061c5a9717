/*
 * Model of an outcomes collection whose list getters sort, and in one case trim, the stored
 * enrolledContents list in place. Later calls therefore see those changes.
 */
package com.drarirel.amp.schema.fulloutcomes;

import com.drarirel.amp.schema.UserCohort;

import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class FullOutComesCollection {
    private List<FullOutComesContent> enrolledContents;
    private int id;
    private String name;
    private UserCohort.CohortStatus status;

    /**
     * Puts items with a completed date first. The sort is stable, so [A undated, B dated] becomes
     * [B, A]. A null or empty list is returned as is.
     */
    public List<FullOutComesContent> getSortedEnrolledContents() {
        if (enrolledContents != null && !enrolledContents.isEmpty()) {
            Collections.sort(enrolledContents, (o1, o2) -> Boolean.compare(o2.hasCompletedDate(), o1.hasCompletedDate()));
        }
        return enrolledContents;
    }

    public int getId() {
        return id;
    }

    /**
     * Drops every item past index 2, so a list of five keeps its first three, then sorts those.
     * The trim is permanent for both getters.
     */
    public List<FullOutComesContent> getTopEnrolledContents() {
        if (enrolledContents != null && !enrolledContents.isEmpty()) {
            ListIterator<FullOutComesContent> iterator = this.enrolledContents.listIterator();
            while (iterator.hasNext()) {
                if (enrolledContents.indexOf(iterator.next()) > 2) {
                    iterator.remove();
                }
            }

            Collections.sort(enrolledContents, (o1, o2) -> Boolean.compare(o2.hasCompletedDate(), o1.hasCompletedDate()));
        }
        return enrolledContents;
    }

    public String getName() {
        return name;
    }

    public UserCohort.CohortStatus getStatus() {
        return status;
    }
}
