/*
 * Pairs an optional title with optional details text, either possibly null.
 */
package com.drarirel.amp.schema.myfood

data class TipResponse(
    val title: String?,
    val details: String?
)
