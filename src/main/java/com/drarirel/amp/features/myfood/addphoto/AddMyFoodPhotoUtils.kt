package com.drarirel.amp.features.myfood.addphoto

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.PdfPickerUtils
import com.drarirel.amp.utils.PhotoUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat

/**
 * Helper class for managing temporary and permanent meal image files.
 *
 * This class handles:
 * - Creating temp capture files.
 * - Cleaning up temp images.
 * - Preparing resized, compressed bitmaps.
 * - Saving captured or cropped images to [MediaStore].
 * - Scaling bitmaps to fit within bounding size.
 */
object AddMyFoodPhotoUtils {


    private const val IMG_TEMP_RESIZED_COMPRESSED_PREFIX = "IMG_TEMP_RESIZED_COMPRESSED_"
    private const val IMG_TEMP_CAPTURED_PREFIX = "IMG_TEMP_CAPTURED_"
    private const val IMG_CAPTURED_PREFIX = "IMG_CAPTURED_"
    /**
     * Longest allowed side in pixels. A 4000x3000 bitmap goes to PhotoUtil.scaleImage with this
     * bound, while a 768x768 or smaller one is used as is.
     */
    private const val BOUND_SIZE = 768
    /**
     * JPEG quality on the 0–100 scale that Bitmap.compress takes.
     */
    private const val COMPRESS_QUALITY = 85


    /**
     * Formats the current system date as yyyy-MM-dd.
     */
    private fun formatCurrentDate(): String =
        SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())

    /**
     * Creates a temporary JPEG file in the external cache dir (or the cache dir) for capturing a photo.
     */
    fun createTempCapturedFile(context: Context): File {
        // externalCacheDir is null when external storage is unavailable, so the internal cache is
        // used instead.
        val baseDir = context.externalCacheDir ?: context.cacheDir
        // createTempFile puts a unique part between prefix and suffix, so several captures on the
        // same date get distinct files.
        return File.createTempFile("$IMG_TEMP_CAPTURED_PREFIX${formatCurrentDate()}_", ".jpg", baseDir)
    }

    /**
     * Deletes a temporary file (captured or resized) safely.
     */
    fun deleteTempFile(file: File?) {
        try {
            if (file?.exists() == true) {
                val deleted = file.delete()
                AppLogger.logDebug("Deleted temp file: ${file.name}, success=$deleted")
            }
        } catch (e: Exception) {
            AppLogger.logError("Unexpected error deleting ${file?.name}: ${e.message}")
        }
    }

    /**
     * Resizes and compresses the given bitmap, saves to a temp file.
     * Returns the new Bitmap and the file that was saved.
     */
    fun prepareResizedCompressedBitmap(
        context: Context,
        original: Bitmap
    ): Pair<Bitmap?, File?> {
        return try {
            val resized = scaleDownIfNeeded(original)
            val output = ByteArrayOutputStream()
            resized.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, output)
            val compressedBytes = output.toByteArray()
            // Decoding the compressed bytes back makes the returned bitmap match the file's
            // contents, JPEG loss included.
            val compressedBitmap = BitmapFactory.decodeByteArray(
                compressedBytes, 0, compressedBytes.size
            )

            val tempFile = File(
                context.cacheDir,
                "${IMG_TEMP_RESIZED_COMPRESSED_PREFIX}${System.currentTimeMillis()}.jpg"
            )
            FileOutputStream(tempFile).use { it.write(compressedBytes) }

            // The original is recycled only when scaling produced a new bitmap. A caller that
            // passed a bitmap larger than BOUND_SIZE must not use it after this call.
            if (resized != original) original.recycle()

            compressedBitmap to tempFile

        } catch (e: IOException) {
            AppLogger.logError("prepareResizedCompressedBitmap() IOException: ${e.message}${e.message}")
            // Every failure yields a null pair, so callers check for nulls instead of catching.
            null to null
        } catch (e: Exception) {
            AppLogger.logError("prepareResizedCompressedBitmap() Unexpected error: ${e.message}")
            null to null
        }
    }


    /**
     * Scales a bitmap to fit within a square bounding box, if needed.
     */
    fun scaleDownIfNeeded(original: Bitmap): Bitmap {
        return if (original.width > BOUND_SIZE || original.height > BOUND_SIZE) {
            PhotoUtil.scaleImage(original, BOUND_SIZE)
        } else {
            original
        }
    }


    /**
     * Saves a cropped/captured image to [MediaStore].
     */
    fun saveCapturedImage(
        context: Context,
        originalUri: Uri,
    ) {

        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$IMG_CAPTURED_PREFIX${formatCurrentDate()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29 (Q). Older versions skip it and take the
            // default location.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            }
        }
        // Failures are only logged, so the caller gets no signal whether the save worked.
        try {
            val imageUri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            var copied = false
            if (imageUri != null) {
                resolver.openOutputStream(imageUri).use { destinationStream ->
                    resolver.openInputStream(originalUri).use { sourceStream ->
                        if (destinationStream != null && sourceStream != null) {
                            PdfPickerUtils.copyStream(sourceStream, destinationStream)
                            copied = true
                        }
                    }
                }

                AppLogger.logDebug("✅ Saved captured image to $imageUri")
            }

            // Only delete the source file if it was copied and it's a local file URI
            if (copied && originalUri.scheme == ContentResolver.SCHEME_FILE) {
                val sourceFile = File(originalUri.path!!)
                if (sourceFile.exists()) sourceFile.delete()
            }

        } catch (e: Exception) {
            AppLogger.logDebug("❌ Failed to save captured image after crop ${e}")
        }
    }


}
