/*
 * Path that a user is enrolled in within a program level, with its point value, enrollment and
 * completion timestamps, and level and subgroup details that have no getters.
 */
package com.drarirel.amp.schema;

import org.apache.commons.lang3.StringUtils;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class UserLevelPath {

    private int id;
    @Getter
    private String name;
    @Getter
    private int point;
    @Getter
    private int pathId;
    @Getter
    private String enrolledAt;
    @Getter
    private String completedAt;
    private int programLevelId;
    private String programLevelName;
    private int programLevelLevelOrder;
    private int subgroupId;
    private String subgroupName;
    private String pathCategory;
    private String pathType;

    public boolean isCompleted() {
        // StringUtils.isNotEmpty is false for null and for an empty string, so any other
        // completedAt value marks the path complete.
        return StringUtils.isNotEmpty(completedAt);
    }

}
