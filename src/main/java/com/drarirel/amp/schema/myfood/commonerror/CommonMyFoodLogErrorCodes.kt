/*
 * String error-code constants, each equal to its own constant name.
 */
package com.drarirel.amp.schema.myfood.commonerror

const val INVALID_ID = "INVALID_ID"
const val ALREADY_RATED = "ALREADY_RATED"
const val RECORD_TOO_OLD = "RECORD_TOO_OLD"
