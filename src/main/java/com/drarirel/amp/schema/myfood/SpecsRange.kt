package com.drarirel.amp.schema.myfood

/**
 * The daily summary names a nutrient spec's healthy range under this name; it is the same type.
 */
typealias SpecsRange = HealthyRange
