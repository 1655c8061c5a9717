package com.drarirel.amp.schema;

import lombok.Getter;

/**
 * Answer of the account deletion request.
 */
@Getter
public class DeleteResponse {
    private boolean success;
}
