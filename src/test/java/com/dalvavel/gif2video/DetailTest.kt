/*
 * Robolectric tests of the GIF detail screen, opened by tapping the first Giphy item in the home
 * grid. They cover the download and its progress view, a file already on disk, a broken file, a
 * failed download, sharing through a content URI and chooser callback, saving into MediaStore, and
 * cancelling. Each test opens the screen through openCatDancing and reads or writes the shared
 * path downloadFile, so a file left there by one step changes what the next step sees. The
 * progress view stays up until TestHost.completeDownloads is called. MediaProvider takes
 * MediaStore's authority in the save test and records each insert, so the row and the written
 * bytes can be checked.
 */
package com.dalvavel.gif2video

import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvavel.gif2video.ui.InAppReviewManager
import com.dalvavel.gif2video.ui.home.HomeActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    /**
     * A getter, so each use reads the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Where the detail screen keeps the Cat dancing GIF: the service prefix plus the item id, the
     * form DownloadRulesTest shows for AppFilesProvider. The existing-file, share and save checks
     * all write to this path or compare against it.
     */
    private val downloadFile get() = File(app.getExternalFilesDir(null), "gifs/giphy_catdan.gif")

    /** Opens the Giphy grid and taps "Cat dancing". */
    private fun openCatDancing(): HomeActivity {
        // Each call launches a fresh HomeActivity, so a test that calls it again must use the
        // returned activity.
        val activity = TestHost.launch()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Child 0 is the header row, so more than one child means a GIF is bound; child 1 is then
        // the first Giphy item, Cat dancing.
        TestHost.waitUntil("the grid") { grid.childCount > 1 }
        grid.getChildAt(1).performClick()
        // The detail screen is open once gif_view exists in the activity's view tree.
        TestHost.waitUntil("the detail screen") { activity.findViewById<View>(R.id.gif_view) != null }
        return activity
    }

    /**
     * True once gif_view is gone from the tree, that is, after the detail screen has closed back
     * to the grid.
     */
    private fun onGrid(activity: HomeActivity) = activity.findViewById<View>(R.id.gif_view) == null

    /**
     * All three must hold: the view is visible, its drawable is a decoded GifDrawable, and share
     * is enabled, which stays off until the GIF is loaded (see downloadsThenShowsTheGif).
     */
    private fun isShown(activity: HomeActivity) = activity.findViewById<View>(R.id.gif_view).isVisible &&
        activity.findViewById<GifImageView>(R.id.gif_view).drawable is GifDrawable &&
        activity.findViewById<View>(R.id.share).isEnabled

    @Test
    fun downloadsThenShowsTheGif() {
        // Before any download completes, the subtitle already names the item, the progress view is
        // up and share is off.
        val activity = openCatDancing()
        assertEquals("Cat dancing", activity.findViewById<Toolbar>(R.id.toolbar).subtitle)
        assertTrue(activity.findViewById<View>(R.id.centerProgressView).isVisible)
        assertFalse(activity.findViewById<View>(R.id.share).isEnabled)

        // Completing the queued download is what lets the GIF appear; the wait below depends on
        // it.
        TestHost.completeDownloads(app)
        TestHost.waitUntil("the GIF") { isShown(activity) }
        assertFalse(activity.findViewById<View>(R.id.centerProgressView).isVisible)
        assertTrue(activity.findViewById<View>(R.id.saveToGallery).isEnabled)
        // The catalogue GIF for this item decodes 16 pixels wide, which ties the shown drawable to
        // the downloaded file.
        assertEquals(16, activity.findViewById<GifImageView>(R.id.gif_view).drawable.intrinsicWidth)
    }

    @Test
    fun existingFileFailedDownloadAndBrokenFile() {
        // A file already there shows at once, with nothing queued.
        TestHost.server
        downloadFile.parentFile!!.mkdirs()
        // The file exists before the screen opens, so the screen must show it from disk; the
        // requestCount of 0 below proves that DownloadManager got no request.
        File("stubs/catalogue/red.gif").copyTo(downloadFile, overwrite = true)
        var activity = openCatDancing()
        TestHost.waitUntil("the GIF") { isShown(activity) }
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)

        // A file that is no GIF gives the error dialog, which closes the screen.
        downloadFile.writeText("no gif")
        // The file still exists, so it is used as it is and no download is completed here;
        // decoding it is what fails.
        activity = openCatDancing()
        TestHost.waitUntil("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Dismissing the dialog is what closes the detail screen, hence the wait for the grid
        // after it.
        ShadowDialog.getLatestDialog().dismiss()
        TestHost.waitUntil("the grid again") { onGrid(activity) }

        // A failed download closes the screen.
        downloadFile.delete()
        activity = openCatDancing()
        // With the file deleted, a download is queued again, and failing it ends the screen
        // without any dismiss from the test.
        TestHost.completeDownloads(app, succeed = false)
        TestHost.waitUntil("the grid again") { onGrid(activity) }
    }

    @Test
    fun shareGoesThroughFileProviderAndChooserReceiver() {
        val activity = openCatDancing()
        TestHost.completeDownloads(app)
        TestHost.waitUntil("the GIF") { isShown(activity) }
        activity.findViewById<View>(R.id.share).performClick()
        // Peeking leaves the intent queued, so nextStartedActivity below can take it.
        TestHost.waitUntil("the chooser") { shadowOf(activity).peekNextStartedActivity() != null }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT; the type and the stream are checked
        // on that inner intent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/gif", send.type)
        // The file under the app's external files dir is exposed through the fileprovider
        // authority, with its gifs folder as the path segment.
        assertEquals(
            Uri.parse("content://com.dalvavel.gif2video.fileprovider/gifs/giphy_catdan.gif"),
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Reading the URI back through the content resolver must give the file's bytes, which
        // shows that the provider maps it to downloadFile.
        assertArrayEquals(downloadFile.readBytes(), app.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes())
        // The user's pick reaches ShareChooserReceiver through the chooser's callback.
        val callback = android.app.PendingIntent.getBroadcast(
            app, 0, Intent(app, ShareChooserReceiver::class.java), android.app.PendingIntent.FLAG_NO_CREATE)!!
        val picked = android.content.ComponentName("com.example.chat", "com.example.chat.ShareActivity")
        // Sending with EXTRA_CHOSEN_COMPONENT does what the chooser does once a target is picked.
        callback.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, picked))
        // The condition holds at once; the call is there for its side effects before the
        // broadcasts are read.
        TestHost.waitUntil("the pick") { true }
        // single fails if the receiver got no broadcast or more than one.
        val delivered = shadowOf(app).broadcastIntents.single { it.component?.className == ShareChooserReceiver::class.java.name }
        assertEquals(picked, delivered.getParcelableExtra<android.content.ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT))
        // A pick reaching ShareChooserReceiver stores SHOW. The state is kept as the enum's
        // ordinal, so reordering State changes what the stored ints mean.
        assertEquals(InAppReviewManager.State.SHOW.ordinal, androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getInt(InAppReviewManager.KEY, 0))
    }

    /**
     * MediaStore's host part: the app's queries run on a SQLite table of the images already there;
     * records the rows the app inserts, and fails one insert when asked, as a full storage does.
     */
    class MediaProvider : ContentProvider() {
        /**
         * Every successful insert, in order; its size also numbers the returned URIs.
         */
        val inserted = mutableListOf<ContentValues>()
        /**
         * An in-memory database created on first use. Its columns carry the MediaStore names, so
         * rows the test adds here are what the app's queries find.
         */
        val images: SQLiteDatabase by lazy {
            SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT, relative_path TEXT, date_added INTEGER)") }
        }
        /**
         * One-shot: set by the test and cleared by the next insert, which the test waits on to
         * know that the insert ran.
         */
        var insertFails = false
        override fun onCreate() = true
        /**
         * The URI is ignored: every query goes to the images table, with no grouping.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            images.query("images", p, s, a, null, null, o)
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // The failed insert is not recorded, so inserted holds only the successful save that
            // is checked later.
            if (insertFails) {
                insertFails = false
                return null
            }
            inserted += values!!
            // The first recorded insert returns the insert URI with /1 appended, the URI the save
            // test registers its output stream for.
            return Uri.withAppendedPath(uri, inserted.size.toString())
        }
        /**
         * Updates and deletes change nothing but report one row affected.
         */
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 1
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 1
        override fun getType(uri: Uri) = "image/gif"
    }

    @Test
    fun saveToGalleryInsertsIntoPicturesFolder() {
        // Registered under MediaStore.AUTHORITY, so the app's MediaStore calls in this test reach
        // MediaProvider.
        val media = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        // Bytes the app writes to its first inserted image land in written. This matches only if
        // the app inserts into external_primary images, since insert builds the returned URI from
        // the insert URI.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://media/external_primary/images/media/1"), written)
        // Another image in the folder whose name begins with the GIF's name is left alone.
        media.images.insert("images", null, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "giphy_catdancing.gif")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/GIF Search!/")
            put(MediaStore.Images.Media.DATE_ADDED, 1)
        })
        val activity = openCatDancing()
        TestHost.completeDownloads(app)
        TestHost.waitUntil("the GIF") { isShown(activity) }

        // A failed save says nothing of success and lets the user try again.
        media.insertFails = true
        activity.findViewById<View>(R.id.saveToGallery).performClick()
        // The flag turning false shows that the failing insert ran; settle lets the app react
        // before the toast and the button are checked.
        TestHost.waitUntil("the failed insert") { !media.insertFails }
        TestHost.settle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<View>(R.id.saveToGallery).isEnabled)

        activity.findViewById<View>(R.id.saveToGallery).performClick()
        TestHost.waitUntil("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.gif_successfully_saved), ShadowToast.getTextOfLatestToast())
        // single shows that only the second attempt was recorded; the path is stored without the
        // trailing slash the existing row has.
        assertEquals("Pictures/GIF Search!", media.inserted.single().getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The name is kept as it is, despite the existing image whose name begins with it.
        assertEquals("giphy_catdan.gif", media.inserted.single().getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertArrayEquals(downloadFile.readBytes(), written.toByteArray())
        // After a successful save the button is disabled, unlike after the failure.
        assertFalse(activity.findViewById<View>(R.id.saveToGallery).isEnabled)
    }

    @Test
    fun cancelRemovesTheRunningDownload() {
        val activity = openCatDancing()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Opening the screen with no file on disk queues exactly one request.
        assertEquals(1, downloads.requestCount)
        activity.findViewById<View>(R.id.centerProgressCancelButton).performClick()
        // The cancel button removes that request from the system DownloadManager, so index 0 holds
        // none.
        assertNull(downloads.getRequest(0))
    }
}
