package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Getter;

/**
 * One entry of the partner (Limeade) points history: the event, its points and when it happened.
 */
@Getter
public class PointsHistory implements Serializable {
    private String eventname;
    private String points;
    private String timestamp;
}
