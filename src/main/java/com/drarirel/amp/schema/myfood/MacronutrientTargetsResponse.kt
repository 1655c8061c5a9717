/*
 * Has the same five integer target fields as MacronutrientTargets, but as properties that start at
 * 0 with private setters. Code outside the class can only read them.
 */
package com.drarirel.amp.schema.myfood

class MacronutrientTargetsResponse {
    var carbohydrates: Int = 0
        private set
    var fiber: Int = 0
        private set
    var protein: Int = 0
        private set
    var fat: Int = 0
        private set
    var carbToFiber: Int = 0
        private set

    /**
     * Compares only against another MacronutrientTargetsResponse, never against a
     * MacronutrientTargets with the same numbers.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MacronutrientTargetsResponse) return false

        if (this.carbohydrates != other.carbohydrates) return false
        if (this.fiber != other.fiber) return false
        if (this.protein != other.protein) return false
        if (this.fat != other.fat) return false
        if (this.carbToFiber != other.carbToFiber) return false

        return true
    }

    /**
     * An untouched instance hashes to 0, since every term is 0. Large values make the Int
     * arithmetic wrap silently instead of failing.
     */
    override fun hashCode(): Int {
        return (((this.carbohydrates.hashCode() * 31 +
                this.fiber.hashCode()) * 31 +
                this.protein.hashCode()) * 31 +
                this.fat.hashCode()) * 31 +
                this.carbToFiber.hashCode()
    }

    override fun toString(): String {
        return "MacronutrientTargetsResponse(carbohydrates=$carbohydrates, fiber=$fiber, protein=$protein, fat=$fat, carbToFiber=$carbToFiber)"
    }
}
