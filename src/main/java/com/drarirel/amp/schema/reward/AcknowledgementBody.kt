/*
 * Request body that carries a single nullable id for acknowledging a reward.
 */
package com.drarirel.amp.schema.reward

class AcknowledgementBody(
    private val id: Int?,
)
