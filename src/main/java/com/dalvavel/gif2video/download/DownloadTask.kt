/*
 * Pairs a request with its backend download id and a thread-safe set of listeners to notify on
 * completion.
 */
package com.dalvavel.gif2video.download

import android.os.SystemClock
import java.util.Collections

class DownloadTask(
    val request: DownloadRequest,
    val downloadId: Long,
) {

    /**
     * Elapsed-realtime timestamp taken at construction, unaffected by wall-clock changes.
     */
    val creationTime = SystemClock.elapsedRealtime()

    val listeners: MutableSet<DownloadListener> = Collections.synchronizedSet(HashSet())

    fun addListener(listener: DownloadListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DownloadListener) {
        listeners.remove(listener)
    }
}
