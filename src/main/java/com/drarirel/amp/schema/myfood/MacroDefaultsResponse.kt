/*
 * Groups five MacroRangeResponse values as lateinit properties with private setters: four
 * nutrients plus a carbohydrate-to-fiber entry. The value methods compare, hash and print them
 * through the nested ranges' own methods.
 */
package com.drarirel.amp.schema.myfood

class MacroDefaultsResponse {
    /**
     * equals, hashCode and toString each read all five properties. Calling any of them before
     * every property is set throws UninitializedPropertyAccessException.
     */
    lateinit var carbohydrates: MacroRangeResponse
        private set
    lateinit var fiber: MacroRangeResponse
        private set
    lateinit var protein: MacroRangeResponse
        private set
    lateinit var fat: MacroRangeResponse
        private set
    lateinit var carbToFiber: MacroRangeResponse
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MacroDefaultsResponse) return false

        if (this.carbohydrates != other.carbohydrates) return false
        if (this.fiber != other.fiber) return false
        if (this.protein != other.protein) return false
        if (this.fat != other.fat) return false
        if (this.carbToFiber != other.carbToFiber) return false

        return true
    }

    /**
     * Nested hashes combine with factor 31 in declaration order. No null branch is needed because
     * lateinit properties are never null once read.
     */
    override fun hashCode(): Int {
        return (((this.carbohydrates.hashCode() * 31 +
                this.fiber.hashCode()) * 31 +
                this.protein.hashCode()) * 31 +
                this.fat.hashCode()) * 31 +
                this.carbToFiber.hashCode()
    }

    override fun toString(): String {
        return "MacroDefaultsResponse(carbohydrates=$carbohydrates, fiber=$fiber, protein=$protein, fat=$fat, carbToFiber=$carbToFiber)"
    }
}
