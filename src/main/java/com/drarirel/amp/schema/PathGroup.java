/*
 * Groups paths, habits and practices under a total, a tile string and a TypeGroup. The JSON key
 * paths fills programs, and no accessors are defined here.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PathGroup {
    public enum TypeGroup {
        MY_PATH,
        RECOMMENDED,
        LIBRARY,
        CATEGORY,
        COMPLETED,
        PRACTICE,
        HABIT,
        BANNER,
        HEADER,
        GRID_BANNER,
        DESC
    }

    private int total;
    private String tile;
    private TypeGroup typeGroup;
    @SerializedName(value = "paths")
    private List<Path> programs;
    private List<Habit> habits;
    private List<Practice> practices;

}
