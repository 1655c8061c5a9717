package com.drarirel.amp.schema.team;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A member of a team. The color is given by the app to draw members without a name.
 */
@Getter
public class Member implements Serializable {
    private String name;
    @Setter
    private transient int color;
}
