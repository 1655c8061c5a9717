package com.drarirel.amp.schema.vision;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The member's vision statement: what they want (goal) and why (reason), with the title and
 * description shown on the home card.
 */
@Getter
@Setter
public class VisionContent implements Serializable {
    private String title;
    private String description;
    private String goal;
    private String reason;
}
