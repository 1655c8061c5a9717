package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * An item whose references can be looked up: its id and name.
 */
@Getter
@AllArgsConstructor
public class ReferenceSearch implements Serializable {
    private int id;
    private String name;
}
