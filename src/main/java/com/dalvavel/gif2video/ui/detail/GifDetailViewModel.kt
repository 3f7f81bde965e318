/*
 * Backs a detail screen for one file. share turns the file into a URI and emits it as a navigation
 * event. saveToGallery inserts the file through MediaRepository in a coroutine. insertedUri
 * records a successful insert, and once it is set the idle and downloading handlers stop changing
 * the save button state, so the button stays disabled. The save-enabled flag lives in a StateFlow
 * exposed as LiveData, while the share and toast signals are sent as Event values.
 */
package com.dalvavel.gif2video.ui.detail

import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dalvavel.gif2video.AppFilesProvider
import com.dalvavel.gif2video.MediaRepository
import com.dalvavel.gif2video.ui.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GifDetailViewModel @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val appFilesProvider: AppFilesProvider
) : ViewModel() {

    private val _navigateShare = MutableLiveData<Event<Uri>>()
    val navigateShare: LiveData<Event<Uri>> = _navigateShare

    /**
     * Starts false, so saving stays disabled until handleIdleState runs.
     */
    private val _saveToGalleryEnabled = MutableStateFlow(false)
    val saveToGalleryEnabled = _saveToGalleryEnabled.asLiveData()

    /**
     * If URI is present, then it has been saved.
     */
    private var insertedUri: Uri? = null

    private val _saveToGalleryToast = MutableLiveData<Event<Any>>()
    val showSaveToGallerySuccessToast: LiveData<Event<Any>> = _saveToGalleryToast

    /**
     * Start action to share image from [file]
     */
    fun share(file: File) {
        // On API 23 and above the URI comes from AppFilesProvider; older versions get a plain file
        // URI.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appFilesProvider.getShareUriForFile(file)
        } else {
            file.toUri()
        }
        _navigateShare.value = Event(uri)
    }

    fun saveToGallery(file: File) {
        viewModelScope.launch {
            Timber.d("saveToGallery")
            try {
                // If the insert throws, insertedUri keeps its earlier value and the save button
                // stays enabled, so the user can try again.
                insertedUri = mediaRepository.insertImage(file)
                Timber.d("uri=$insertedUri")
                _saveToGalleryToast.value = Event(Any())
                _saveToGalleryEnabled.value = false
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun handleIdleState() {
        if (insertedUri == null) {
            _saveToGalleryEnabled.value = true
        }
    }

    /**
     * Only acts before a successful save, so a finished save is never re-enabled or toggled.
     */
    fun handleDownloadingState() {
        if (insertedUri == null) {
            _saveToGalleryEnabled.value = false
        }
    }
}
