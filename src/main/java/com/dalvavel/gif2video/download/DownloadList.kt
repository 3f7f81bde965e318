/*
 * Tracks downloads by source URL and sends each completion to every listener registered for that
 * URL. download either attaches a listener to an existing task or enqueues a new one through the
 * DownloadManager, reporting early failures synchronously. The completion callback, registered
 * once in init, removes the finished task and notifies its listeners. The map is synchronized, and
 * each iteration holds its lock explicitly.
 */
package com.dalvavel.gif2video.download

import android.net.Uri
import java.io.File
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DownloadList @Inject constructor(
    private val downloadManager: DownloadManager,
) {

    /**
     * Keyed by request URL, so repeated requests for one URL share a single task and download.
     */
    private val downloadMap = Collections.synchronizedMap(HashMap<String, DownloadTask>())

    init {
        downloadManager.init { originalUri, mediaStoreUri, downloadId, downloadStatus ->
            val task = remove(originalUri, downloadId)
            Timber.d("onDownloadComplete: task=%s", task)

            // A completion matching no stored task yields null and notifies nobody.
            task?.listeners?.forEach { listener ->
                listener.onDownloadCompleted(
                    task.request,
                    mediaStoreUri?.let { Uri.parse(it) },
                    downloadStatus
                )
            }
        }
    }

    /**
     * Removes the listener from all tasks.
     */
    fun removeListener(listener: DownloadListener) {
        // Iterating a synchronizedMap is only thread-safe while holding its lock.
        synchronized(downloadMap) {
            downloadMap.forEach { entry -> entry.value.removeListener(listener) }
        }
    }

    /**
     * Cancels the specific url.
     */
    fun cancel(url: String) {
        // Only the backend download is cancelled here; the task stays in the map until the
        // completion callback removes it.
        downloadMap[url]?.let {
            val count = downloadManager.cancel(it.downloadId)
            Timber.d("cancel: url=%s, id=%d, count=%d", url, it.downloadId, count)
        }
    }

    /**
     * @return true if the downloading is scheduled.
     */
    fun download(request: DownloadRequest, listener: DownloadListener): Boolean {
        Timber.d("download: %s", request)

        val task = downloadMap[request.url]

        // A second request for an in-flight URL just joins it and returns true without enqueueing
        // again.
        if (task != null) {
            task.addListener(listener)
            return true
        } else {
            // An existing output file yields FILE_ALREADY_EXISTS and false; nothing is enqueued or
            // stored.
            if (request.outputFile.exists()) {
                listener.onDownloadCompleted(request, null, DownloadStatus.FILE_ALREADY_EXISTS)
                return false
            }

            request.outputFile.parentFile?.let { outputDir ->
                if (!outputDir.exists()) {
                    outputDir.mkdirs()
                }
            }

            // Any exception from enqueue is reported as WRONG_REQUEST, returns false and records
            // no task.
            val downloadId = try {
                downloadManager.enqueue(
                    url = request.url,
                    destinationUri = Uri.fromFile(request.outputFile),
                )
            } catch (e: Exception) {
                Timber.w(e)
                listener.onDownloadCompleted(request, null, DownloadStatus.WRONG_REQUEST)
                return false
            }

            Timber.d("download: downloadId=%d", downloadId)

            val newTask = DownloadTask(request = request, downloadId = downloadId)
            newTask.addListener(listener)
            downloadMap[request.url] = newTask
            return true
        }
    }

    private fun remove(originalUri: String?, downloadId: Long): DownloadTask? {
        // With the original URL the task is removed by key; otherwise the map is scanned under its
        // lock for a matching download id, as with NOT_FOUND completions.
        if (originalUri != null) {
            return downloadMap.remove(originalUri)
        } else {
            synchronized(downloadMap) {
                downloadMap.forEach { entry ->
                    val url = entry.key
                    val id = entry.value.downloadId
                    if (downloadId == id) {
                        return downloadMap.remove(url)
                    }
                }
            }
        }
        return null
    }
}
