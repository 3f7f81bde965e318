package com.dalvavel.gif2video

import android.os.Looper
import com.dalvavel.stubs.GifApiServer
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

    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
