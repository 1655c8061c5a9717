/*
 * Holds the scale's fixed identifiers: two string keys, a display name, the notify, write and read
 * characteristic UUIDs, and the name test that scanning uses to accept a device.
 */
package com.drarirel.amp.manager.scale;

public class ScaleInformation {
    public static final String DATA = "DATA";
    public static final String DATA_MEASUREMENT = "DATA_MEASUREMENT";
    public static final String DRARIREL_SCALE_NAME = "DRARIREL Smart Scale";
    public static final String UUID_SCALE_CHARACTERISTIC_NOTIFY = "0000ffe4-0000-1000-8000-00805f9b34fb";
    public static final String UUID_SCALE_CHARACTERISTIC_WRITE = "0000ffe9-0000-1000-8000-00805f9b34fb";
    public static final String UUID_SCALE_CHARACTERISTIC_READ = "00002A00-0000-1000-8000-00805F9B34FB";

    public static boolean isReviveScale(String name){
        // The match is exact and case-sensitive, and a null name, from a device that advertises
        // none, is rejected.
        return name != null && name.equals("PL Smart Scale");
    }
}
