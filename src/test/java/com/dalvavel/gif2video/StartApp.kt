/*
 * Runs either as a JUnit test or through main, which runs this one class and turns the result into
 * a process exit code. The test waits for the Giphy grid and prints the toolbar title, tab titles,
 * header terms and grid labels. It then measures, lays out and draws the whole window into a
 * bitmap and saves it as a PNG.
 */
package com.dalvavel.gif2video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: launches the app as the phone would, under Robolectric, against the
 * replacement server, prints what the Giphy tab shows and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = TestHost.launch()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // More than one child means a GIF is bound besides the header row.
        TestHost.waitUntil("the Giphy tab") { grid.childCount > 1 }
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        println("\nTitle: " + activity.findViewById<Toolbar>(R.id.toolbar).title)
        println("\nTabs: " + (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title })
        println("\nHeader: " + TestHost.shownTexts(activity.findViewById(R.id.headerRecyclerView)))
        // Starting at 1 skips the header row at child 0.
        println("\nGrid: " + (1 until grid.childCount).flatMap { TestHost.shownTexts(grid.getChildAt(it)) })

        val root = activity.window.decorView
        // The window is measured and laid out at exactly 1080 by 1920, so the drawing fills a
        // bitmap of that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder is not created
        // here, so it must already exist or the stream cannot open.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("\nScreenshot: target/screenshot.png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before the run begins, so Robolectric sees it.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit code is 0 only when the test passed; the traces of any failures are printed
            // first.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
