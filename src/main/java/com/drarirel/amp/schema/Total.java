package com.drarirel.amp.schema;

import lombok.Getter;

/**
 * A count the server returns, such as the active habits or enrolled paths.
 */
@Getter
public class Total {
    private int total;
}
