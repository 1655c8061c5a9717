/*
 * Carries one mutable, nullable file extension string; nothing checks its format.
 */
package com.drarirel.amp.schema

class ProfilePictureRequest {
    var fileExtension: String? = null
}
