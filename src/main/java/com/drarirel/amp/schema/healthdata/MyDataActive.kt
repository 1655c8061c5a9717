/*
 * Activity-minutes entry that supplies the emptiness check and display text the base type
 * requires.
 */
package com.drarirel.amp.schema.healthdata

import com.drarirel.amp.utils.NumberUtils

class MyDataActive : MyDataBase() {
    private var activeMinute = 0

    /**
     * Zero minutes, including when the value was never set, counts as empty.
     */
    override val isEmpty: Boolean
        get() = activeMinute == 0

    override fun toString(): String {
        // Formats the minute count through NumberUtils to get the display text.
        return NumberUtils.convertToStringWithDecimalSeperators(activeMinute)
    }
}
