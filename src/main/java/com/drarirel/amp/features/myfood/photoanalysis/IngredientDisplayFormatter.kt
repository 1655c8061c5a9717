/*
 * Turns ingredient records into display text, with the response mode choosing a quantity-and-unit
 * phrase, a macronutrient summary, a fixed no-match label or the bare name. A quantity goes
 * through splitQuantity, which rounds it to hundredths so that its remainder can be looked up in
 * fractionSymbols. formatQuantity then renders a glyph or a trimmed decimal, and unitForQuantity
 * maps the unit through presentationUnitList to its singular or plural form.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.schema.myfood.ResponseMode
import kotlin.math.round

object IngredientDisplayFormatter {

    /**
     * Shared table for the finders below; each finder returns the first match, so list order
     * decides which entry wins if two entries overlap.
     */
    val presentationUnitList = listOf(
        IngredientUnitPresentation(
            "count",
            "count",
            "count",
            "count"
        ),
        IngredientUnitPresentation(
            "slices",
            "slice",
            "slices",
            "slices"
        ),
        IngredientUnitPresentation(
            "cups",
            "cup",
            "cups",
            "cups"
        ),
        IngredientUnitPresentation(
            "oz",
            "ounce",
            "ounces",
            "ounces (oz)"
        ),
        IngredientUnitPresentation(
            "tsp",
            "teaspoon",
            "teaspoons",
            "teaspoons (tsp)"
        ),
        IngredientUnitPresentation(
            "tbsp",
            "tablespoon",
            "tablespoons",
            "tablespoons (tbsp)"
        )
    )

    private fun singularUnitName(unit: String): String {
        return findByApiValue(unit)?.singular
            ?: unit
    }

    /**
     * Matches API unit text ignoring case, so "Cups" finds the cups entry; returns null for units
     * not in the table.
     */
    fun findByApiValue(apiValue: String): IngredientUnitPresentation? =
        presentationUnitList.firstOrNull {
            it.apiValue.equals(apiValue, ignoreCase = true)
        }

    fun findByPickerValue(pickerValue: String): IngredientUnitPresentation? =
        presentationUnitList.firstOrNull {
            it.picker == pickerValue
        }

    private fun findBySingularName(name: String): IngredientUnitPresentation? =
        presentationUnitList.firstOrNull {
            it.singular.equals(name, ignoreCase = true)
        }

    /**
     * Keys are hundredths and are read by exact float equality, which only works because
     * splitQuantity rounds the remainder to two places first; a remainder such as 0.3 gets no
     * glyph.
     */
    val fractionSymbols = mapOf(
        0.25f to "¼",
        0.33f to "⅓",
        0.5f to "½",
        0.67f to "⅔",
        0.75f to "¾"
    )

    fun formatIngredient(ingredient: ComponentDetails): FormattedIngredient {
        // The mode text is upper-cased before it is compared with the ResponseMode texts; a mode
        // matching none of them shows the ingredient name.
        val displayAmount = when (ingredient.mode.text.uppercase()) {
            ResponseMode.PORTION_SIZE.text -> {
                portionSizeText(ingredient)
            }

            ResponseMode.MACRONUTRIENTS.text -> {
                macronutrientSummary(ingredient)
            }

            ResponseMode.CUSTOM.text -> {
                "No Match"
            }

            else -> {
                ingredient.name
            }
        }

        return FormattedIngredient(ingredient.name, displayAmount, ingredient.mode)
    }

    private fun portionSizeText(ingredient: ComponentDetails): String {
        // Without both a quantity and a unit, the amount text is empty rather than partial.
        val quantity = ingredient.quantity ?: return ""
        val unit = ingredient.units ?: return ""

        val singularUnit = singularUnitName(unit)

        return buildString {
            append(formatQuantity(quantity))
            append(" ")
            // Example: quantity 1.5 with unit "cups" gives "1 ½ cups". 0.5 gives "½ cup", because
            // only values above 1 take the plural.
            append(unitForQuantity(singularUnit, quantity))
        }
    }

    private fun macronutrientSummary(ingredient: ComponentDetails): String {
        // toInt truncates, so 12.9 grams of carbohydrates shows as "Carbs 12 g". Null nutrients
        // are dropped, and when none are left the name is shown instead.
        val segments = listOfNotNull(
            ingredient.carbohydrates?.let { "Carbs ${it.toInt()} g" },
            ingredient.fiber?.let { "Fiber ${it.toInt()} g" },
            ingredient.protein?.let { "Protein ${it.toInt()} g" },
            ingredient.fat?.let { "Fat ${it.toInt()} g" }
        )
        return segments.joinToString(" • ").ifEmpty { ingredient.name }
    }

    private fun unitForQuantity(
        singular: String,
        quantity: Float
    ): String {
        // Unknown units fall back to the given text for both singular and plural.
        val presentation = findBySingularName(singular)
        return if (quantity > 1f) {
            presentation?.plural ?: singular
        } else {
            presentation?.singular ?: singular
        }
    }

    private fun formatQuantity(value: Float): String {
        val split = splitQuantity(value)

        val alpha = split.fractionSymbol
        if (alpha != null) {
            return if (split.intPart > 0) {
                "${split.intPart} $alpha"
            } else {
                alpha
            }
        }

        // Example: 2.4 splits into 2 and 0.4 with no glyph, so the sum prints as "2.4". Trimming
        // runs only when the fraction is non-zero, so a whole number such as 20 is never trimmed
        // to "2".
        val fraction = split.fraction
        if (fraction != null) {
            val combined = split.intPart + fraction

            return combined
                .toString()
                .trimEnd('0')
                .trimEnd('.')
        }

        return split.intPart.toString()
    }

    fun splitQuantity(value: Float): QuantityParts {
        // Rounding both the value and the remainder removes float noise, such as 2.4 minus 2
        // giving 0.4000001, so the remainder can equal a fractionSymbols key exactly.
        val roundedValue = round(value * 100.0f) / 100.0f
        val intPart = roundedValue.toInt()
        val fractional = round((roundedValue - intPart) * 100.0f) / 100.0f

        val fractionSymbol = fractionSymbols[fractional]
        // A zero remainder becomes null, so formatQuantity prints only the whole part.
        val fraction = if (fractional != 0.0f) fractional else null

        return QuantityParts(
            intPart = intPart,
            fraction = fraction,
            fractionSymbol = fractionSymbol
        )
    }

    data class QuantityParts(
        val intPart: Int,
        val fraction: Float?,
        val fractionSymbol: String?
    )
}
