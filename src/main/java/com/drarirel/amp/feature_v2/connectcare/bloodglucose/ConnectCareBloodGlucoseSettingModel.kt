/*
 * Pairs a blood glucose settings row kind with the target range that row shows, if any.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose

import com.drarirel.amp.schema.healthdata.BGMTargetRange

class ConnectCareBloodGlucoseSettingModel(val type: Section) {

    enum class Section {
        DEVICE,
        TARGET_SETTING
    }

    var targetRange: BGMTargetRange? = null
}
