package com.dalvavel.gif2video

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvavel.gif2video.ui.home.HomeActivity
import com.dalvavel.stubs.GifApiServer
import java.io.File
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the tests need of the host: the replacement server of stubs/ with the app pointed at it,
 * and a way to let the main looper and the background work run until a condition holds.
 */
object TestHost {

    val server: GifApiServer by lazy {
        GifApiServer().also {
            it.start()
            it.pointAppHere()
        }
    }

    /** Launches the app's launcher activity against the replacement server. */
    fun launch(): HomeActivity {
        server
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Opens the detail screen from a grid [item] and goes back, which rebuilds the tab's view; returns its new grid. */
    fun openDetailAndBack(activity: HomeActivity, item: View): RecyclerView {
        item.performClick()
        waitUntil("the detail screen") { activity.findViewById<View>(R.id.gif_view) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("the grid again") { activity.findViewById<View>(R.id.gif_view) == null && activity.findViewById<View>(R.id.recyclerView) != null }
        return activity.findViewById(R.id.recyclerView)
    }

    /** Lets the main looper and the background work run for a while, for what must not happen. */
    fun settle() = repeat(15) { waitUntil("the main looper") { true }; Thread.sleep(20) }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun shownTexts(view: View): List<String> = when {
        !view.isVisible -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The system download service's part, which Robolectric's DownloadManager doesn't do: fetches
     * each queued request's URL into its destination (or fails it), marks it and sends
     * ACTION_DOWNLOAD_COMPLETE.
     */
    fun completeDownloads(context: Context, succeed: Boolean = true) {
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        for (id in 0L until downloads.requestCount) {
            val request = shadowOf(downloads.getRequest(id) ?: continue)
            if (request.status == DownloadManager.STATUS_SUCCESSFUL || request.status == DownloadManager.STATUS_FAILED) continue
            if (succeed) {
                URL(request.uri.toString()).openStream().use { input ->
                    File(request.destination.path!!).outputStream().use { input.copyTo(it) }
                }
            }
            request.setStatus(if (succeed) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED)
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }
}
