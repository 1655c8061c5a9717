package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Getter;

/**
 * The habit template a habit was made from.
 */
@Getter
public class Template implements Serializable {
    private int id;
    private String name;
}
