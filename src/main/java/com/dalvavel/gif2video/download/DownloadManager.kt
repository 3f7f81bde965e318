/*
 * Abstraction over a download backend: init registers the completion callback, enqueue returns an
 * id that cancel accepts, and deinit stops callbacks.
 */
package com.dalvavel.gif2video.download

import android.net.Uri

interface DownloadManager {
    fun init(onDownloadComplete: (
        originalUri: String?,
        mediaStoreUri: String?,
        downloadId: Long,
        downloadStatus: DownloadStatus
    ) -> Unit)

    fun deinit()

    fun enqueue(url: String, destinationUri: Uri): Long

    fun cancel(downloadId: Long): Int
}
