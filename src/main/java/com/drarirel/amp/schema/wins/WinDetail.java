package com.drarirel.amp.schema.wins;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * What a win was: the action the member took and its effect, with the title and description the
 * history shows.
 */
@Getter
@Setter
public class WinDetail implements Serializable {
    private String title;
    private String description;
    private String action;
    private String effect;
}
