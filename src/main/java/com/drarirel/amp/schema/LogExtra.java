package com.drarirel.amp.schema;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.utils.DeviceUtil;
import com.drarirel.amp.utils.ResourceUtils;

import java.io.Serializable;

public class LogExtra implements Serializable {

    private String userId;
    private String drarirelId;
    private String osVersion;
    private String appVersion;
    private String deviceName;

    /**
     * User and device details are read once, at construction. drarirelId and userId stay null when no
     * user is stored; userId also stays null when the id isn't positive.
     */
    public LogExtra() {
        User user = AMPShareprefer.getUser();
        if (user != null) {
            if (user.getDrarirelId() != null) drarirelId = user.getDrarirelId();
            if (user.getId() > 0) userId = String.valueOf(user.getId());
        }
        appVersion = ResourceUtils.getAppVersionString(false);
        deviceName = DeviceUtil.getDeviceName();
        osVersion = DeviceUtil.getOsVersion();
    }
}
