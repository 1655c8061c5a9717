/*
 * Photo upload failure kinds as a closed set, each carrying the uploaded image file so a handler
 * can branch on the kind and still reach the file.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import java.io.File

sealed class MealPhotoErrorType(open val uploadFile: File) {
    data class FoodNotDetected(override val uploadFile: File) : MealPhotoErrorType(uploadFile)
    data class GeneralError(override val uploadFile: File) : MealPhotoErrorType(uploadFile)
    data class ImageQualityPoor(override val uploadFile: File) : MealPhotoErrorType(uploadFile)
    data class UnsupportedImageFormat(override val uploadFile: File) : MealPhotoErrorType(uploadFile)
}
