/*
 * Gson writes the two ids under the keys resource_id and practice_step_id. The class has no
 * constructor or accessors.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

public class ResourceMarkRequest {
    @SerializedName("resource_id")
    private int resourceId;
    @SerializedName("practice_step_id")
    private int practiceStepId;
}
