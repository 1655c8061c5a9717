/*
 * Pairs an optional starting ratio with an optional zone label. Both start null, can only be read
 * from outside, and decide equals, hashCode and toString.
 */
package com.drarirel.amp.schema.myfood

class HealthyRange {
    var startRatio: Float? = null
        private set

    var zone: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthyRange) return false

        if (this.startRatio != other.startRatio) return false
        if (this.zone != other.zone) return false

        return true
    }

    /**
     * Both null gives 0. Otherwise the ratio's hash is multiplied by 31 before the zone's hash is
     * added.
     */
    override fun hashCode(): Int {
        return (this.startRatio?.hashCode() ?: 0) * 31 +
                (this.zone?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "HealthyRange(startRatio=$startRatio, zone=$zone)"
    }
}
