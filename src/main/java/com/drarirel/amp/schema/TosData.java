/*
 * Holds terms of service text and a boxed acceptance flag; only the content has a getter.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Getter;

public class TosData implements Serializable {
    @Getter
    String content;
    Boolean isAccept;
}
