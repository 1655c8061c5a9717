/*
 * Serializable device record built through Lombok; @Getter gives a getter for every field. Only
 * isPrimary can change after construction.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Builder
@AllArgsConstructor
public class Device implements Serializable {

    private String id;
    private String name;
    private String firstAdded;
    private String lastSynced;
    private int image;
    private DeviceType type;
    /**
     * Lombok names the setter for this boolean field setPrimary.
     */
    @Setter
    private boolean isPrimary;
    private boolean isConnected;

    public enum DeviceType {
        SCALE,
        HEALTH_CONNECT,
        FIT_BIT
    }
}
