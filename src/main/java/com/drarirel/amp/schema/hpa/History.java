/*
 * One past assessment entry: its uuid and its completion timestamp, reformatted as a "MMMM dd,
 * yyyy" display string.
 */
package com.drarirel.amp.schema.hpa;

import com.drarirel.amp.utils.DateUtil;

import lombok.Getter;

public class History {

    private String completedAt;
    @Getter
    private String uuid;

    public String getCompletedAtFormatted() {
        return DateUtil.convertDateFormat(completedAt, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM dd, yyyy");
    }


}
