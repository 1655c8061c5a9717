/*
 * Links an activity to a program level and subgroup; its private fields have no accessors here.
 */
package com.drarirel.amp.schema;

public class ProgramLevelActivity {

    private int id;
    private int programLevelID;
    private String activityID;
    private String programLevelDescription;
    private String subgroupName;
    private String subgroupID;
    private String activityCode;
}
