/*
 * Saves a GIF file into the shared Pictures collection and returns a content Uri for it.
 * insertImage picks the route by API level. On Q and later it writes through MediaStore: it reuses
 * the newest entry in the target folder whose name matches the file, or else inserts a new row
 * marked pending, then copies the bytes and clears the pending flag. Below Q it copies the file
 * into the public Pictures subfolder and asks the media scanner for the Uri. Any failure reaches
 * the caller as an IllegalStateException.
 */
package com.dalvavel.gif2video

import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.WorkerThread
import androidx.core.content.ContentResolverCompat
import com.dalvavel.gif2video.di.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class MediaRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val defaultScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * Runs on ioDispatcher, combined with the injected scope's context, so callers may invoke it
     * from the main thread.
     */
    suspend fun insertImage(file: File): Uri? = withContext(defaultScope.coroutineContext + ioDispatcher) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                // Environment.DIRECTORY_PICTURES is "Pictures", so the path looks like
                // "Pictures/<SUB_FOLDER>" without a trailing slash; getLastUsedMediaUri29 adds the
                // slash itself.
                val relativePath = "${Environment.DIRECTORY_PICTURES}/${AppFilesProvider.SUB_FOLDER}"
                insertMediaStore29(file, collection, relativePath, IMAGE_GIF)
            } else {
                val relativePath = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    AppFilesProvider.SUB_FOLDER
                )
                insertMediaLegacy(file, relativePath, IMAGE_GIF)
            }
        } catch (e: Exception) {
            Timber.w(e)
            // Wraps every failure, including FileNotFoundException and SecurityException, so
            // callers need to catch only one type.
            throw IllegalStateException(e)
        }
    }

    @WorkerThread
    @Throws(FileNotFoundException::class)
    private fun insertMediaStore29(inputFile: File, collection: Uri, relativePath: String, mimeType: String): Uri {
        // If a matching entry exists, the copy writes into it instead of inserting another row
        // that MediaStore would rename to "name (1).gif".
        var mediaUri: Uri? = getLastUsedMediaUri29(inputFile, collection, relativePath)
        if (mediaUri != null) {
            val values = ContentValues().apply {
                // While IS_PENDING is 1, other apps cannot see the item, so they never read a
                // half-written file.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            try {
                contentResolver.update(mediaUri, values, null, null)
            } catch (e: SecurityException) {
                // The row exists, but this app may not modify it without user consent. The code
                // does not prompt; it drops the Uri and inserts a fresh row below. Any other
                // SecurityException propagates.
                if (e is RecoverableSecurityException) {
                    Timber.d("insertMediaStore29: can't update mediaUri=$mediaUri")
                    mediaUri = null
                } else {
                    throw e
                }
            }
        }

        if (mediaUri == null) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, inputFile.name)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // A null from insert becomes an exception, which insertImage then wraps again.
            mediaUri = contentResolver.insert(collection, values) ?: throw IllegalStateException()
            Timber.d("insertMediaStore29: inserted mediaUri=$mediaUri")
        }

        try {
            FileUtils.copyFileToUri(contentResolver, inputFile, mediaUri)
        } catch (e: Exception) {
            // Removes the row so no empty pending entry remains. When the row was a reused entry,
            // the earlier image is deleted as well.
            contentResolver.delete(mediaUri, null, null)
            throw e
        }

        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
        }
        // Clearing IS_PENDING publishes the finished file to other apps.
        contentResolver.update(mediaUri, values, null, null)
        return mediaUri
    }

    private fun getLastUsedMediaUri29(inputFile: File, collection: Uri, relativePath: String): Uri? {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.RELATIVE_PATH,
            MediaStore.Images.Media.DATE_ADDED,
        )

        // Matches the name itself or the copy MediaStore renamed, e.g. "cat.gif" or "cat (1).gif",
        // but not another image such as "category.gif".
        val selection = "(${MediaStore.Images.Media.DISPLAY_NAME} = ? OR " +
                "${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?) AND " +
                "${MediaStore.Images.Media.RELATIVE_PATH} = ?"
        // For "cat.gif" the arguments are "cat.gif", "cat (%).gif" and "Pictures/<SUB_FOLDER>/".
        // MediaStore stores RELATIVE_PATH with a trailing slash, so the slash is needed for the
        // equality to match.
        val selectionArgs = arrayOf(
            inputFile.name,
            "${inputFile.nameWithoutExtension} (%).${inputFile.extension}",
            "$relativePath/",
        )
        // Newest first, so moveToFirst picks the most recently added match.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        return ContentResolverCompat.query(
            contentResolver,
            collection,
            projection,
            selection,
            selectionArgs,
            sortOrder,
            null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)

            // Only the first row is used. An empty result gives null, and a null cursor also gives
            // null through ?.use.
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(idColumn)
                val displayName = cursor.getString(displayNameColumn)
                val mediaUri = ContentUris.withAppendedId(collection, id)
                Timber.d("getLastUsedMediaUri29: displayName=$displayName, mediaUri=$mediaUri")
                mediaUri
            } else {
                null
            }
        }
    }

    @WorkerThread
    private suspend fun insertMediaLegacy(inputFile: File, relativeFile: File, mimeType:  String): Uri? {
        // The destination keeps the input's file name, so an existing file with that name in the
        // folder becomes the copy target.
        val newFile = File(relativeFile, inputFile.name)
        val newFileDir = newFile.parentFile
        if (newFileDir != null && !newFileDir.exists()) {
            newFileDir.mkdirs()
        }

        // If the copy fails, the partly written destination file is deleted before the error
        // propagates.
        withContext(ioDispatcher) {
            try {
                FileUtils.copyFile(inputFile, newFile)
            } catch (e: Exception) {
                newFile.delete()
                throw e
            }
        }

        // The scan adds the copied file to the media database. The returned Uri is null if the
        // scanner could not index it.
        return scanFile(newFile.path, mimeType)
    }

    /**
     * Suspends until the scanner callback fires for the single path, then resumes exactly once
     * with its Uri.
     */
    private suspend fun scanFile(path: String, mimeType: String): Uri? = suspendCoroutine { cont ->
        MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf(mimeType)) { retPath, uri ->
            Timber.d("scanFile: path=$retPath, uri=$uri")
            cont.resume(uri)
        }
    }

    companion object {
        /**
         * The MIME type passed to both save routes; insertImage always saves as GIF.
         */
        const val IMAGE_GIF = "image/gif"
    }
}
