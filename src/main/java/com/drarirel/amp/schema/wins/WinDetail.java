package com.drarirel.amp.schema.wins;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * What a win was: the action the member took and its effect, as the add screen saves them and the
 * history shows them.
 */
@Getter
@Setter
public class WinDetail implements Serializable {
    private String action;
    private String effect;
}
