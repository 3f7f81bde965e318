/*
 * Implements the DownloadManager interface with Android's system DownloadManager and receives its
 * completion broadcasts as a BroadcastReceiver. init stores the callback and registers the
 * receiver, so callbacks only start after init, and deinit must follow init because unregistering
 * an unregistered receiver throws. Each broadcast triggers a query for the download's row, whose
 * status is mapped to SUCCESSFUL, FAILED or NOT_FOUND before the callback runs.
 */
package com.dalvavel.gif2video.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.dalvavel.gif2video.R
import timber.log.Timber
import android.app.DownloadManager as SystemDownloadManager

class NativeDownloadManager(
    private val context: Context,
    private val downloadManager: SystemDownloadManager,
) : BroadcastReceiver(), DownloadManager {

    /**
     * Reading this before init would throw, but the receiver is only registered inside init, after
     * the assignment.
     */
    private lateinit var onDownloadComplete: (
        originalUri: String?,
        mediaStoreUri: String?,
        downloadId: Long,
        downloadStatus: DownloadStatus
    ) -> Unit

    override fun init(onDownloadComplete: (
        originalUri: String?,
        mediaStoreUri: String?,
        downloadId: Long,
        downloadStatus: DownloadStatus
    ) -> Unit
    ) {
        this.onDownloadComplete = onDownloadComplete
        // Registered without a handler, so onReceive and thus the callback run on the main thread.
        context.registerReceiver(
            this,
            IntentFilter(SystemDownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun deinit() {
        context.unregisterReceiver(this)
    }

    override fun enqueue(url: String, destinationUri: Uri): Long {
        val request = SystemDownloadManager.Request(Uri.parse(url))
        request.setDestinationUri(destinationUri)
        // The app name becomes the title shown in the system download notification.
        request.setTitle(context.getString(R.string.app_name))
        return downloadManager.enqueue(request)
    }

    override fun cancel(downloadId: Long): Int {
        // The system remove call cancels the download, deletes its file, and returns how many
        // downloads it removed.
        return downloadManager.remove(downloadId)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        Timber.d("onReceive: %s", action)
        if (SystemDownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
            // A missing extra defaults to id 0, which is then queried like any other id.
            val downloadId = intent!!.getLongExtra(SystemDownloadManager.EXTRA_DOWNLOAD_ID, 0)
            Timber.d("onReceive: downloadId=%d", downloadId)

            val query = SystemDownloadManager.Query()
            query.setFilterById(downloadId)

            // A null cursor produces no callback; use closes the cursor afterwards.
            downloadManager.query(query)?.use { cursor ->
                val statusIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_STATUS)
                val uriIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_URI)
                val mediaProviderUriIndex =
                    cursor.getColumnIndex(SystemDownloadManager.COLUMN_MEDIAPROVIDER_URI)
                val localUriIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_LOCAL_URI)

                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(statusIndex)
                    // COLUMN_URI holds the source URL given to enqueue, which DownloadList uses as
                    // its map key.
                    val uri = cursor.getString(uriIndex)
                    val mediaProviderUri = cursor.getString(mediaProviderUriIndex)
                    val localUri = cursor.getString(localUriIndex)

                    Timber.d(
                        "onReceive: " +
                                "status=$status, " +
                                "uri=$uri, " +
                                "mediaProviderUri=$mediaProviderUri, " +
                                "localUri=$localUri"
                    )

                    // Other statuses such as pending, running or paused produce no callback and
                    // leave the task registered.
                    if (SystemDownloadManager.STATUS_SUCCESSFUL == status) {
                        onDownloadComplete(
                            uri,
                            mediaProviderUri,
                            downloadId,
                            DownloadStatus.SUCCESSFUL
                        )
                    } else if (SystemDownloadManager.STATUS_FAILED == status) {
                        onDownloadComplete(
                            uri,
                            mediaProviderUri,
                            downloadId,
                            DownloadStatus.FAILED
                        )
                    }
                } else {
                    // No row for the id yields NOT_FOUND with null URLs, so DownloadList falls
                    // back to matching by id.
                    Timber.d("onReceive: NOT FOUND")
                    onDownloadComplete(null, null, downloadId, DownloadStatus.NOT_FOUND)
                }
            }
        }
    }
}
