/*
 * Stream helpers that read a file's first bytes or copy data between files and content URIs. Each
 * helper opens its streams with use, so the streams are closed even when a copy throws. The URI
 * variants return null when the resolver gives no stream. The copy helpers return the byte count
 * from copyTo.
 */
package com.dalvavel.gif2video

import android.content.ContentResolver
import android.net.Uri
import java.io.File

object FileUtils {

    fun readHeader(file: File, length: Int): ByteArray {
        return file.inputStream().use { inputStream ->
            val buffer = ByteArray(length)
            // A single read may return fewer than length bytes, and the rest of the buffer stays
            // zero. For example, a 3-byte file read with length 6 gives three data bytes and then
            // three zeros.
            inputStream.read(buffer, 0, buffer.size)
            buffer
        }
    }

    fun readHeader(contentResolver: ContentResolver, uri: Uri, length: Int): ByteArray? {
        return contentResolver.openInputStream(uri)?.use { inputStream ->
            val buffer = ByteArray(length)
            // Has the same short-read behaviour as the File variant. Returns null only when
            // openInputStream gives null.
            inputStream.read(buffer, 0, buffer.size)
            buffer
        }
    }

    fun copyUriToFile(contentResolver: ContentResolver, uri: Uri, file: File): Long? {
        // The output file is opened only once an input stream exists, so a null stream leaves the
        // file untouched.
        return contentResolver.openInputStream(uri)?.use { inputStream ->
            file.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    /**
     * Null when the uri gives no output stream. What the uri held before is truncated.
     */
    fun copyFileToUri(contentResolver: ContentResolver, file: File, uri: Uri): Long? {
        // The file is opened before the uri, so a missing file throws before the uri is truncated.
        return file.inputStream().use { inputStream ->
            contentResolver.openOutputStream(uri, "wt")?.use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    fun copyFile(inputFile: File, outputFile: File): Long {
        // outputStream() truncates outputFile, so its earlier contents are replaced.
        return inputFile.inputStream().use { inputStream ->
            outputFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }
}
