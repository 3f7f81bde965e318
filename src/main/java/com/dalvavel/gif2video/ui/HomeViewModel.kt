/*
 * Publishes subtitle strings to observers: each handleSubtitleUpdate call wraps the string in a
 * new Event and sets it as the LiveData value.
 */
package com.dalvavel.gif2video.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor() : ViewModel() {

    private val _subtitleUpdateEvent = MutableLiveData<Event<String>>()
    val subtitleUpdateEvent: LiveData<Event<String>> = _subtitleUpdateEvent

    fun handleSubtitleUpdate(subtitle: String) {
        _subtitleUpdateEvent.value = Event(subtitle)
    }
}
