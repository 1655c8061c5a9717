package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Getter;

/**
 * A scientific reference of a path, practice or habit.
 */
@Getter
public class Reference implements Serializable {
    private String title;
    private String body;
}
