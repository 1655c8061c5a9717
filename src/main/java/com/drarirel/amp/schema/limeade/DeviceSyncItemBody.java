/*
 * Middle level of the device sync structure: a status string and the DeviceSyncItem listing
 * supported devices, both kept in capitalized fields.
 */
package com.drarirel.amp.schema.limeade;

public class DeviceSyncItemBody {
    private String Status;
    private DeviceSyncItem Item;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public DeviceSyncItem getItem() {
        return Item;
    }

    public void setItem(DeviceSyncItem item) {
        this.Item = item;
    }
}
