/*
 * Scale paired to a user, created through Lombok constructors or the builder; whether its last
 * sync data is present decides if it counts as synced.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UserScale implements Serializable {

    private int id;
    private String scaleId;
    private String updatedAt;
    private String scaleName;

    /**
     * Gson reads the JSON key lastSyncData into this field, whatever the field itself is called.
     */
    @SerializedName("lastSyncData")
    private ScaleSyncData scaleSyncData;

    public String getScaleId() {
        return scaleId;
    }

    public ScaleSyncData getScaleSyncData() {
        return scaleSyncData;
    }

    /**
     * Synced once the server holds a last sync for this scale.
     */
    public boolean isSynced() {
        return scaleSyncData != null;
    }

    public boolean hasScaleId() {
        // True for any id that StringUtil.isEmpty does not report as empty.
        return !StringUtil.isEmpty(scaleId);
    }
}
