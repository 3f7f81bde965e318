/*
 * Unit tests of DownloadList over a DownloadManager that records calls, and of the names
 * AppFilesProvider gives files. RecordingManager keeps the completion callback that DownloadList
 * passes to init, so a test can finish a download by calling it, and it numbers enqueued downloads
 * 1, 2 and so on. Answers collects the statuses each listener receives. The checks cover one URL
 * asked for twice, a file already present, a rejected enqueue and the file name for each item
 * type.
 */
package com.dalvavel.gif2video

import android.net.Uri
import com.dalvavel.gif2video.download.DownloadList
import com.dalvavel.gif2video.download.DownloadListener
import com.dalvavel.gif2video.download.DownloadManager
import com.dalvavel.gif2video.download.DownloadRequest
import com.dalvavel.gif2video.download.DownloadStatus
import com.dalvavel.gif2video.remote.RemoteItem
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DownloadList's merging and immediate answers, and AppFilesProvider's file names. */
@RunWith(RobolectricTestRunner::class)
class DownloadRulesTest {

    /** Records what DownloadList asks of the download manager. */
    private class RecordingManager(private val failEnqueue: Boolean = false) : DownloadManager {
        /**
         * Set only through init. Because it is lateinit, calling it before DownloadList has called
         * init throws UninitializedPropertyAccessException.
         */
        lateinit var complete: (String?, String?, Long, DownloadStatus) -> Unit
        val enqueued = mutableListOf<String>()
        override fun init(onDownloadComplete: (String?, String?, Long, DownloadStatus) -> Unit) {
            complete = onDownloadComplete
        }
        override fun deinit() {}
        /**
         * Ids follow the count of enqueued URLs: the first enqueue returns 1, the id the
         * completion below refers to.
         */
        override fun enqueue(url: String, destinationUri: Uri): Long {
            // Throws before recording, so a rejected URL never appears in enqueued.
            if (failEnqueue) throw IllegalArgumentException("bad url")
            enqueued += url
            return enqueued.size.toLong()
        }
        /**
         * Cancel reports one download removed, whatever the id.
         */
        override fun cancel(downloadId: Long) = 1
    }

    private class Answers : DownloadListener {
        val statuses = mutableListOf<DownloadStatus>()
        /**
         * Statuses append in call order, so a list of one proves exactly one call.
         */
        override fun onDownloadCompleted(request: DownloadRequest, mediaUri: Uri?, status: DownloadStatus) {
            statuses += status
        }
    }

    /**
     * Shared by both tests; the second test creates the file, then deletes it before the rejected
     * enqueue.
     */
    private val output get() = File(RuntimeEnvironment.getApplication().filesDir, "gifs/x.gif")

    @Test
    fun oneUrlIsEnqueuedOnceAndCompletesForEveryListener() {
        val manager = RecordingManager()
        val list = DownloadList(manager)
        val first = Answers()
        val second = Answers()
        // Both requests are accepted, yet the second, for the same URL, joins the first instead of
        // being enqueued again.
        assertTrue(list.download(DownloadRequest("http://host/a.gif", output), first))
        assertTrue(list.download(DownloadRequest("http://host/a.gif", output), second))
        assertEquals(listOf("http://host/a.gif"), manager.enqueued)

        // A completion without the URL is matched by its id.
        manager.complete(null, null, 1, DownloadStatus.NOT_FOUND)
        assertEquals(listOf(DownloadStatus.NOT_FOUND), first.statuses)
        assertEquals(listOf(DownloadStatus.NOT_FOUND), second.statuses)
    }

    @Test
    fun anExistingFileOrAFailedEnqueueAnswersAtOnce() {
        output.parentFile!!.mkdirs()
        output.writeText("gif")
        val existing = Answers()
        // With the output file present, download returns false and answers FILE_ALREADY_EXISTS
        // during the call, with no completion from the manager.
        assertFalse(DownloadList(RecordingManager()).download(DownloadRequest("http://host/a.gif", output), existing))
        assertEquals(listOf(DownloadStatus.FILE_ALREADY_EXISTS), existing.statuses)

        output.delete()
        val rejected = Answers()
        val manager = RecordingManager(failEnqueue = true)
        // The enqueue exception becomes an immediate WRONG_REQUEST and a false result instead of
        // escaping the call.
        assertFalse(DownloadList(manager).download(DownloadRequest("http://host/a.gif", output), rejected))
        assertEquals(listOf(DownloadStatus.WRONG_REQUEST), rejected.statuses)
    }

    @Test
    fun fileNamesCarryTheServiceAndUnknownTypesThrow() {
        val files = AppFilesProvider(RuntimeEnvironment.getApplication())
        fun item(type: Int) = RemoteItem(type, "abc", null, null, "http://host/abc.gif", null)
        // Types 1, 2 and 3 put the giphy, tenor and reddit prefixes before the id; for id abc,
        // type 2 gives tenor_abc.gif.
        assertEquals(listOf("giphy_abc.gif", "tenor_abc.gif", "reddit_abc.gif"), (1..3).map { files.getGifDownloadFile(item(it)).name })
        // The file sits in a gifs folder.
        assertEquals("gifs", files.getGifDownloadFile(item(2)).parentFile!!.name)
        try {
            files.getGifDownloadFile(item(4))
            // AssertionError is not an IllegalStateException, so it escapes the catch and fails
            // the test when type 4 does not throw.
            throw AssertionError("type 4 gave a file name")
        } catch (expected: IllegalStateException) {
        }
    }
}
