/*
 * Two meal sources, each carrying text equal to its constant name.
 */
package com.drarirel.amp.features.myfood.models

enum class MealSource(val text: String) {
    CAMERA("CAMERA"),
    GALLERY("GALLERY");

    companion object {
    }
}
