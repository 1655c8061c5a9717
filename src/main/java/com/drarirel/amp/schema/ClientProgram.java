package com.drarirel.amp.schema;

import java.io.Serializable;

/**
 * A client program of the program info; its name is shown as the account name.
 */
public class ClientProgram implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
