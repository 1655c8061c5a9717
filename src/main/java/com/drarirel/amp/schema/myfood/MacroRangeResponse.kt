/*
 * Holds a default gram amount plus a private minimum and maximum, all starting at 0. Only the
 * default is readable from outside, yet all three decide equality, hashing and text.
 */
package com.drarirel.amp.schema.myfood

class MacroRangeResponse {
    var defaultGrams: Int = 0
        private set
    private var minGrams: Int = 0
    private var maxGrams: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MacroRangeResponse) return false

        if (this.defaultGrams != other.defaultGrams) return false
        if (this.minGrams != other.minGrams) return false
        if (this.maxGrams != other.maxGrams) return false

        return true
    }

    /**
     * Example: defaultGrams 1, minGrams 2 and maxGrams 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        return (this.defaultGrams.hashCode() * 31 +
                this.minGrams.hashCode()) * 31 +
                this.maxGrams.hashCode()
    }

    override fun toString(): String {
        return "MacroRangeResponse(defaultGrams=$defaultGrams, minGrams=$minGrams, maxGrams=$maxGrams)"
    }
}
