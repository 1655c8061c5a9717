/*
 * Carries two boolean flags with getters and a register URL with no accessor; nothing in the class
 * sets any field.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AMPMigrationConfig implements Serializable {
    private boolean isInMigrationProcess;
    private boolean isInCreatingProcess;
    private String registerUrl;

    public boolean isInMigrationProcess() {
        return isInMigrationProcess;
    }

    public boolean isInCreatingProcess() {
        return isInCreatingProcess;
    }
}
