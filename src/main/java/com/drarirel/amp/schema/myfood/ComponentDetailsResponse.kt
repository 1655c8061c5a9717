/*
 * Holds one named component with a ResponseMode, an optional quantity and units, and four optional
 * whole-number nutrient amounts, all fixed at construction. equals, hashCode and toString are
 * written out by hand over all eight properties.
 */
package com.drarirel.amp.schema.myfood

class ComponentDetailsResponse(
    val name: String,
    val mode: ResponseMode,
    val quantity: Float?,
    val units: String?,
    val carbohydrates: Int?,
    val fiber: Int?,
    val protein: Int?,
    val fat: Int?,
) {
    /**
     * Anything that is not a ComponentDetailsResponse is unequal. Otherwise every property must
     * match, two nulls counting as a match, and checking stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentDetailsResponse) return false

        if (this.name != other.name) return false
        if (this.mode != other.mode) return false
        if (this.quantity != other.quantity) return false
        if (this.units != other.units) return false
        if (this.carbohydrates != other.carbohydrates) return false
        if (this.fiber != other.fiber) return false
        if (this.protein != other.protein) return false
        if (this.fat != other.fat) return false

        return true
    }

    /**
     * name and mode are non-null and hashed directly. Each null optional adds 0 before the next
     * multiply by 31, so field order changes the result.
     */
    override fun hashCode(): Int {
        return ((((((this.name.hashCode() * 31 +
                this.mode.hashCode()) * 31 +
                (this.quantity?.hashCode() ?: 0)) * 31 +
                (this.units?.hashCode() ?: 0)) * 31 +
                (this.carbohydrates?.hashCode() ?: 0)) * 31 +
                (this.fiber?.hashCode() ?: 0)) * 31 +
                (this.protein?.hashCode() ?: 0)) * 31 +
                (this.fat?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ComponentDetailsResponse(name=$name, mode=$mode, quantity=$quantity, units=$units, carbohydrates=$carbohydrates, fiber=$fiber, protein=$protein, fat=$fat)"
    }
}
