package com.drarirel.amp.schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A member's rating (reaction) of a path, practice, habit or challenge.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class Rating {
    private int value;

    /** The challenge screen reads the value under this name. */
    public int getRating() {
        return value;
    }
}
