/*
 * Holds one nullable enabled flag, so null stays distinct from false.
 */
package com.drarirel.amp.schema

class RDBBraze {
    val enabled: Boolean? = null
}
