/*
 * Gson reads the maintenance flag and its message from the snake_case keys given in
 * @SerializedName.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

public class Maintenance {

    @SerializedName("is_under_maintenance") private boolean isUnderMaintenance;
    @SerializedName("under_maintenance_message") private String underMaintenanceMessage;

    public String getUnderMaintenanceMessage() {
        return underMaintenanceMessage;
    }

    public boolean isUnderMaintenance() {
        return isUnderMaintenance;
    }
}
