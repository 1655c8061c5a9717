/*
 * Holds three nullable string settings; none are parsed or checked here.
 */
package com.drarirel.amp.schema

class Configuration {
    val ccfyPathIds: String? = null
    val newProgramPageEnabledDrarirelIds: String? = null
    private val novaClientIds: String? = null
}
