/*
 * Result of trying to restore a scale: two boolean outcome flags, a message and the related
 * UserScale. All four are set by the builder constructor, and message has no getter.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;

public class ReviveScale implements Serializable {
    @Getter
    private boolean scaleIsUsedByOtherUser;
    @Getter
    private boolean invalidScaleId;
    private String message;
    @Getter
    private UserScale userScale;

    @Builder
    public ReviveScale(boolean scaleIsUsedByOtherUser, boolean invalidScaleId, String message, UserScale userScale) {
        this.scaleIsUsedByOtherUser = scaleIsUsedByOtherUser;
        this.invalidScaleId = invalidScaleId;
        this.message = message;
        this.userScale = userScale;
    }

}
