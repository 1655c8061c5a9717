/*
 * Holds one completed program level; only id and level are readable outside.
 */
package com.drarirel.amp.schema.reward

class LevelCompletionEvent {
    val id: Int? = null

    private val drarirelId: String? = null

    private val programId: Int? = null

    val level: Int? = null

    private val completedAt: String? = null

    private val notifiedAt: String? = null
}
