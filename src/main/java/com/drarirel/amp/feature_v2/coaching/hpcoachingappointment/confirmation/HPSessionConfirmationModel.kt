/*
 * Describes one row. Type picks the row layout, and Screen picks which state's content it shows.
 * Both are set only by the constructors, and with the one-argument constructor Screen stays null.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.confirmation

class HPSessionConfirmationModel {
    enum class Type{
        STATUS, COACH_INFO, DETAIL, BUTTONS
    }

    enum class Screen{
        CONFIRMING, CANCELING, CANCELED
    }

    var type:Type? = null
        private set
    var screen:Screen? = null
        private set

    constructor(type: Type){
        this.type = type
    }
    constructor(type: Type, screen: Screen){
        this.type = type
        this.screen = screen
    }
}
