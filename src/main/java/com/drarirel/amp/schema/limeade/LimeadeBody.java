/*
 * Base payload carrying a maintenance flag and the maintenance window details. LimeadeGroup and
 * LimeadeLevelBodyResponse extend it, so both can report maintenance.
 */
package com.drarirel.amp.schema.limeade;

public class LimeadeBody {
    private boolean IsMaintenance;
    private LimeadeMaintenanceData MaintenanceData;

    public void setIsMaintenance(boolean isMaintenance) {
        IsMaintenance = isMaintenance;
    }

    public void setMaintenanceData(LimeadeMaintenanceData maintenanceData) {
        MaintenanceData = maintenanceData;
    }
    public boolean isIsMaintenance() {
        return IsMaintenance;
    }

    public LimeadeMaintenanceData getMaintenanceData() {
        return MaintenanceData;
    }
}
