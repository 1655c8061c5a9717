package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Getter;

/**
 * A company (client) the member belongs to.
 */
@Getter
public class UserCompany implements Serializable {
    private int id;
}
