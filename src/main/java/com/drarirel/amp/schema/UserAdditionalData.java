/*
 * Serializable holder for a single string that records when a scale was last paired.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class UserAdditionalData implements Serializable {

    private String lastScalePairedAt;

}
