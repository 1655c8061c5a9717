package com.drarirel.amp.schema;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Body of a profile update: the whole profile as the member now has it.
 */
@Getter
@AllArgsConstructor
public class ProfileUpdate {
    private UserProfile profile;
}
