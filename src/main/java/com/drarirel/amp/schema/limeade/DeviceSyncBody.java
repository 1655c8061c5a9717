/*
 * Top-level wrapper holding, in a field named Data, the DeviceSyncItemBody that carries the sync
 * status and item.
 */
package com.drarirel.amp.schema.limeade;

public class DeviceSyncBody {
    private DeviceSyncItemBody Data;

    public DeviceSyncItemBody getData() {
        return Data;
    }

    public void setData(DeviceSyncItemBody data) {
        this.Data = data;
    }
}
