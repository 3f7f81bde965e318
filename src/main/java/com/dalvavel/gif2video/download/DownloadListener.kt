/*
 * Callback receiving a request's final status and, when known, a media-store Uri.
 */
package com.dalvavel.gif2video.download

import android.net.Uri

interface DownloadListener {
    fun onDownloadCompleted(request: DownloadRequest, mediaUri: Uri?, status: DownloadStatus)
}
