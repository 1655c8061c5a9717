package com.drarirel.amp.features.myfood.models

/**
 * Types of nutrients tracked.
 */
enum class NutrientType {
    /**
     * Enum comparison follows declaration order, so reordering entries changes any sort.
     */
    CARBS,
    FIBER,
    PROTEIN,
    FAT
}
