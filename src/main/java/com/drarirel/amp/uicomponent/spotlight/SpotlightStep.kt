package com.drarirel.amp.uicomponent.spotlight

import com.drarirel.amp.apptype.AMPTabV2

/**
 * Represents a spotlight step configuration
 *
 * @property owner The AMPTabV2 tab where this step should be displayed
 * @property homeComponent Component identifier of the spotlighted view
 * @property title Title text for the spotlight control panel
 * @property message Message text for the spotlight control panel
 * @property boldMessage Portion of the message shown in bold (empty for none)
 * @property config Configuration for spotlight size and position
 */
data class SpotlightStep(
    val owner: AMPTabV2,
    val homeComponent: String,
    val title: String,
    val message: String,
    val boldMessage: String,
    val config: SpotlightConfig,
)
