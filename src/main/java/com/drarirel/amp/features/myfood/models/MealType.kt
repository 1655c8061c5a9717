/*
 * Four meal types, each with text equal to its constant name.
 */
package com.drarirel.amp.features.myfood.models

enum class MealType(val text: String) {
    BREAKFAST("BREAKFAST"),
    LUNCH("LUNCH"),
    SNACK("SNACK"),
    DINNER("DINNER");

    companion object {
        fun fromText(value: String): MealType? {
            // "lunch" yields LUNCH, since case is ignored; text matching no entry yields null.
            return entries.firstOrNull { it.text.equals(value, ignoreCase = true) }
        }
    }
}
