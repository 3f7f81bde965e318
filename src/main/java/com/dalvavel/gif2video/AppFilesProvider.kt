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
        return File(context.getExternalFilesDir(null), "gifs/" + getFileName(item))
    }

    /**
     * The source prefix keeps equal ids from different services apart, e.g. type 2, id "abc" gives
     * "tenor_abc.gif". An unknown type throws.
     */
    private fun getFileName(item: RemoteItem): String {
        // 1 = Giphy, 2 = Tenor, 3 = Reddit
        val prefix = when (item.type) {
            1 -> "giphy_"
            2 -> "tenor_"
            3 -> "reddit_"
            else -> throw IllegalStateException()
        }
        return prefix + item.id + ".gif"
    }

    fun getShareUriForFile(file: File): Uri {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "com.dalvavel.gif2video.fileprovider", file)
    }
}
