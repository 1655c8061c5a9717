/*
 * Pairs one coach with its row flags; isFeatured is set after construction and defaults to false.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachselection

import com.drarirel.amp.schema.connectcare.ConnectCareCoach

class HPCoachSelectionModel (
    val data: ConnectCareCoach?,
    val isSelected: Boolean
) {
    var isFeatured = false
}
