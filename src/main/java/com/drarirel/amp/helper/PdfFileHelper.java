/*
 * Writes a downloaded PDF response into the public Downloads folder under the given name, after
 * first deleting any earlier file with that name. savePdfViaMediaStore inserts a MediaStore
 * Downloads entry through the ContentResolver and writes to it. savePdfToDownloads writes the file
 * directly with a FileOutputStream. Both return the File for the Downloads path, and both let an
 * IOException reach the caller.
 */
package com.drarirel.amp.helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PdfFileHelper {
    /**
     * Reads the whole response body into memory before writing it through MediaStore. The returned
     * File is the Downloads file that the new entry stands for.
     */
    public static File savePdfViaMediaStore(Context context, Response<ResponseBody> responseBody, String type, String fileName) throws IOException {
        File exportFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File pdfFile = new File(exportFolder + "/" + fileName);

        if (pdfFile.exists()) {
            pdfFile.delete();
        }

        ContentResolver resolver = context.getContentResolver();
        // Removes any MediaStore row whose DATA column equals the target path, so the insert below
        // does not sit beside a stale entry for the same file.
        resolver.delete(MediaStore.Downloads.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", new String[]{pdfFile.getAbsolutePath()});
        String relativeLocation = Environment.DIRECTORY_DOWNLOADS;

        final ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, type);
        // The display name, the MIME type taken from type, and a Downloads RELATIVE_PATH place the
        // new entry. RELATIVE_PATH and the Downloads collection exist from Android Q (API 29).
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

        final Uri contentUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
        OutputStream outputStream = resolver.openOutputStream(contentUri);
        try {
            outputStream.write(responseBody.body().source().readByteArray());
        } finally {
            // Closing in finally releases the stream even when reading the body or writing fails.
            outputStream.close();
        }

        return pdfFile;
    }

    public static File savePdfToDownloads(Response<ResponseBody> responseBody, String fileName) throws IOException {
        File exportFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        File pdfFile = new File(exportFolder + "/" + fileName);

        if (pdfFile.exists()) {
            pdfFile.delete();
        }

        // Same path as pdfFile. FileOutputStream creates the file, or truncates it if it already
        // exists.
        File file = new File(exportFolder + "/" + fileName);
        OutputStream fos = new FileOutputStream(file);
        try {
            fos.write(responseBody.body().source().readByteArray());
        } finally {
            fos.close();
        }

        return file;
    }
}
