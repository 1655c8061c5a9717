/*
 * An immutable set of five integer targets passed to the constructor. Equality and hashing go by
 * value over all five.
 */
package com.drarirel.amp.schema.myfood

class MacronutrientTargets(
    val carbohydrates: Int,
    val fiber: Int,
    val protein: Int,
    val fat: Int,
    val carbToFiber: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A MacronutrientTargetsResponse with the same numbers is still unequal, since this check
        // requires this exact class.
        if (other !is MacronutrientTargets) return false

        if (this.carbohydrates != other.carbohydrates) return false
        if (this.fiber != other.fiber) return false
        if (this.protein != other.protein) return false
        if (this.fat != other.fat) return false
        if (this.carbToFiber != other.carbToFiber) return false

        return true
    }

    /**
     * Example: targets 1, 2, 3, 4 and 5 give 33, then 1026, then 31810, and finally 986115.
     */
    override fun hashCode(): Int {
        return (((this.carbohydrates.hashCode() * 31 +
                this.fiber.hashCode()) * 31 +
                this.protein.hashCode()) * 31 +
                this.fat.hashCode()) * 31 +
                this.carbToFiber.hashCode()
    }

    override fun toString(): String {
        return "MacronutrientTargets(carbohydrates=$carbohydrates, fiber=$fiber, protein=$protein, fat=$fat, carbToFiber=$carbToFiber)"
    }

}
