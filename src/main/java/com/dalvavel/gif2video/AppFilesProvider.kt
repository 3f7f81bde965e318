/*
 * Maps a downloaded remote item to one fixed file under the app's external files directory, and
 * turns such files into content URIs that other apps can open. The file name comes from the item's
 * source type and id.
 */
package com.dalvavel.gif2video

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.dalvavel.gif2video.remote.RemoteItem
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppFilesProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        const val SUB_FOLDER = "GIF Search!"
    }

    fun getGifDownloadFile(item: RemoteItem): File {
        // The same item always gives the same path, e.g. a Giphy item with id "x1" maps to
        // gifs/giphy_x1.gif under the external files directory.
        return File(context.getExternalFilesDir(null), "gifs/" + getFileName(item))
    }

    /**
     * The source prefix keeps equal ids from different services apart, e.g. type TYPE_TENOR, id
     * "abc" gives "tenor_abc.gif". An unknown type throws.
     */
    private fun getFileName(item: RemoteItem): String {
        val prefix = when (item.type) {
            RemoteItem.TYPE_GIPHY -> "giphy_"
            RemoteItem.TYPE_TENOR -> "tenor_"
            RemoteItem.TYPE_REDDIT -> "reddit_"
            else -> throw IllegalStateException()
        }
        return prefix + item.id + ".gif"
    }

    fun getShareUriForFile(file: File): Uri {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // in one of its configured paths; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "com.dalvavel.gif2video.fileprovider", file)
    }
}
