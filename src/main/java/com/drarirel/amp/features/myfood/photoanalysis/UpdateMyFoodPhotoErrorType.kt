/*
 * Names the ways a photo upload can fail, and each kind keeps the file that was being uploaded so
 * callers can reach it.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import java.io.File

sealed class UpdateMyFoodPhotoErrorType(open val uploadFile: File) {
    data class FoodNotDetected(override val uploadFile: File) : UpdateMyFoodPhotoErrorType(uploadFile)

    data class UnsupportedImageFormat(override val uploadFile: File) : UpdateMyFoodPhotoErrorType(uploadFile)

    data class GeneralError(override val uploadFile: File) : UpdateMyFoodPhotoErrorType(uploadFile)
}
