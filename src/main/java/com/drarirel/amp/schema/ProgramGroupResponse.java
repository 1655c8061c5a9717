package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

/**
 * Maps three path groups from a JSON response (library, the user's own, and recommended) onto
 * renamed fields.
 */
public class ProgramGroupResponse {

    @SerializedName("pathLibrary")
    private PathGroup libraryPath;

    @SerializedName("myPaths")
    private PathGroup myProgram;

    @SerializedName("recommendedPaths")
    private PathGroup recommendedProgram;

}
